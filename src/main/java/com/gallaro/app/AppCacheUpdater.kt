/*
 * Builds an on-demand stream of featured stories. Each string pushed into refreshStories is paired
 * with the latest parent-section list, and the first parent section drives a story load that
 * bypasses the cache. If there are no sections, or the first one has no slug, the stream emits an
 * unsuccessful empty result instead. combineLatest waits for at least one item from each source,
 * so nothing is emitted until refreshStories has fired and parentSections has produced a value.
 */
package com.gallaro.app

import com.gallaro.model.StoryInput
import com.gallaro.model.StoryList
import com.gallaro.repository.RepositoryResult
import com.gallaro.repository.SectionRepository
import com.gallaro.repository.StoryRepository
import app.notifications.StoryRepository.SectionInfo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class AppCacheUpdater @Inject constructor(
    sectionRepository: SectionRepository,
    storyRepository: StoryRepository
) {
    /**
     * The pushed string's value is ignored; only the act of pushing triggers a new load.
     */
    val refreshStories = PublishSubject.create<String>()
    val featuredHomeStories: Observable<RepositoryResult<StoryList>>

    init {
        val parentSections = sectionRepository.loadParents()
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())

        // combineLatest also fires when parent sections change, so a section update after a
        // refresh also starts a reload.
        featuredHomeStories = Observables.combineLatest(refreshStories, parentSections)
            { _, sections ->
                if(sections.count() > 0) {
                    val topSectionId = sections.first().id
                    val topSectionSlug = sections.first().slug

                    if(topSectionSlug != null) {
                        return@combineLatest storyRepository.loadStories(
                            bypassCache = true,
                            sectionInfoList = listOf(
                                SectionInfo(
                                    topSectionId,
                                    topSectionSlug,
                                    false
                                )
                            ),
                            listName = "featured",
                            source = StoryInput.SourceType.API,
                            expiration = storyRepository.getCacheExpiryDate(true)
                        )
                    }
                }

                Observable.just(RepositoryResult(false, null, StoryList(emptyList(), StoryList.ResponseType.API)))
            }
            .flatMap { it }
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
    }
}
