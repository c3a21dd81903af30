package com.gallaro.viewmodel

/**
 * Base of the com.gallaro view models: the disposables of app.story.BaseViewModel, cleared with the
 * model, and start(), which each model implements.
 */
abstract class BaseViewModel : app.story.BaseViewModel() {
    abstract fun start()
}
