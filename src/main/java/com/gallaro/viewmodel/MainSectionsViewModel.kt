/*
 * start() subscribes to the parent sections loaded without home on the io scheduler and handles
 * each emission on the main thread. The subscription goes into the base's disposables, so it ends
 * when the model is cleared.
 */
package com.gallaro.viewmodel

import com.gallaro.repository.SectionRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The sections of the main menu: the stored top-level sections without home, the first selected.
 */
class MainSectionsViewModel @Inject constructor(private val repository: SectionRepository) : SectionsViewModel(repository) {

    override fun start() {
        // Every emission replaces sections and then selects position 0. An error is only printed
        // and leaves sections as they were.
        addDisposable(repository.loadParents(includeHome = false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { println("[MainSectionsViewModel] error = $it") },
                        onNext = {
                            sections.value = it
                            setSectionToPosition(0)
                        }))
    }
}
