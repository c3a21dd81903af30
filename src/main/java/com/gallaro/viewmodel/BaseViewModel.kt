package com.gallaro.viewmodel

/**
 * Base of the com.gallaro view models: the disposables of app.story.BaseViewModel, cleared with the
 * model, and start(), which each model implements.
 */
abstract class BaseViewModel : app.story.BaseViewModel() {
    /** The RxJava 2 (io.reactivex) subscriptions of these models, disposed with the model. */
    val disposables2 = io.reactivex.disposables.CompositeDisposable()

    fun addDisposable(disposable: io.reactivex.disposables.Disposable) {
        disposables2.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        disposables2.clear()
    }

    open fun start() {
    }
}
