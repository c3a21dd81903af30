/*
 * Supplies breaking news from either the local DAO or the remote service. With refresh false it
 * emits the DAO stream. With refresh true it fetches remote items, reconciles their active flags
 * with the stored rows, writes everything back, and emits only the active remote items. The DAO's
 * synchronous loads inside the remote pipeline rely on not running on the caller's thread.
 */
package com.gallaro.repository

import com.gallaro.api.GallaRoV2Service as GallaRoService
import com.gallaro.db.BreakingNewsDao
import com.gallaro.model.BreakingNews
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BreakingNewsRepository @Inject constructor(private val service: GallaRoService,
                                                 private val breakingNewsDao: BreakingNewsDao) {

    fun loadBreakingNews(refresh: Boolean = false): Observable<List<BreakingNews>> {
        // Both sources are built on every call, but only the one chosen in the flatMap below is
        // subscribed.
        val local = breakingNewsDao.loadAll()
        val remote = service.getBreakingNews()
                .doOnNext { r ->

                    if (r.items == null)
                        return@doOnNext

                    //update active breaking news status of local articles
                    var updateRequired = false
                    // A stored item whose id is absent from the response is marked inactive. For
                    // example, stored ids 1,2,3 and remote ids 2,3 set item 1 inactive and rewrite
                    // all three rows.
                    val localItems = breakingNewsDao.loadAllSynchronous()
                    for (localItem: BreakingNews in localItems) {
                        var active = false
                        for (remoteItem: BreakingNews in r.items)
                            if (remoteItem.id == localItem.id)
                                active = true
                        if (!active) localItem.active = false
                        if (!active) updateRequired = true
                    }
                    if (updateRequired)
                        breakingNewsDao.insertAll(*localItems.toTypedArray())

                    //keep the active status of cached articles
                    for (breakingNews: BreakingNews in r.items) {
                        // A remote item that already has a stored row takes that row's active
                        // flag. New ids keep the flag from the response.
                        val cached = breakingNewsDao.loadSynchronous(breakingNews.id)
                        if (cached == null)
                            continue
                        breakingNews.active = cached.active
                    }

                    breakingNewsDao.insertAll(*r.items.toTypedArray())
                }
                .map { r -> r.items?.filter { it -> it.active } ?: emptyList() }

        // Starting from just(refresh) and switching to the io scheduler means the chosen source is
        // subscribed off the calling thread.
        return Observable.just(refresh)
                .observeOn(Schedulers.io())
                .flatMap { if (refresh) remote else local.toObservable() }
    }

    /**
     * Emits the value produced by the DAO update.
     */
    fun updateBreakingNews(breakingNews: BreakingNews): Observable<Int> {
        return breakingNewsDao.update(breakingNews).toObservable()
    }
}
