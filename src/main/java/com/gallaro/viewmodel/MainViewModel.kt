package com.gallaro.viewmodel

import javax.inject.Inject

/** The main activity's model: no state of its own beyond the base's disposables. */
class MainViewModel @Inject constructor() : BaseViewModel() {

    override fun start() {
    }
}
