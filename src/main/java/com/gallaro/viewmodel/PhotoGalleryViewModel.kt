/*
 * Loads one story by id and publishes it to story. start pushes the id into a relay, and switchMap
 * replaces any earlier load with a load for the new id. Each emitted value is written to story on
 * the main thread.
 */
package com.gallaro.viewmodel

import androidx.lifecycle.MutableLiveData
import com.gallaro.model.Story
import com.gallaro.repository.StoryRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PhotoGalleryViewModel
    @Inject constructor(repository: StoryRepository): BaseViewModel() {

    // The empty default means that init requests a story for the empty id right away.
    private val storyId = BehaviorRelay.createDefault("")

    val story = MutableLiveData<Story>()

    init {
        val store = storyId
                .switchMap { repository.loadStory(StoryRepository.StoryIdentifier(it, null, null)) }
                .share()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(store.subscribeBy(
                onNext = {
                    story.value = it.value
                },
                onError = { println("[story] error vm = $it")},
                onComplete = { println("[story] Completed vm")}
        ))
    }

    fun start(storyId: String) {
        // A repeated call with the current id does nothing, so the running load is not restarted.
        if (storyId == this.storyId.value) return
        this.storyId.accept(storyId)
    }
}
