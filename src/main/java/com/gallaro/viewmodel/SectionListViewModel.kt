/*
 * Loads the parent sections once, when the view model is created, with the repository subscribed
 * on an io thread. Each distinct list is published to sections on the main thread.
 */
package com.gallaro.viewmodel

import androidx.lifecycle.MutableLiveData
import com.gallaro.model.Section
import com.gallaro.repository.SectionRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SectionListViewModel @Inject constructor(repository: SectionRepository) : BaseViewModel() {

    val sections = MutableLiveData<List<Section>>()

    init {
        val observable = repository.loadParents(false)
                .distinctUntilChanged()
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

        addDisposable(observable.subscribeBy(
                onError = {
                    println("[SLVM] error vm = " + it)
                },
                onComplete = {
                    println("[SLVM] Completed vm")
                },
                onNext = {
                    sections.value = it
                }
        ))
    }
}
