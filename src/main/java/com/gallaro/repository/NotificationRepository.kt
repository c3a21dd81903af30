/*
 * Keeps notifications and notification topics in step between a remote GraphQL service and local
 * DAO tables. loadNotifications reads the local notifications and, on refresh, asks the service
 * for items in the enabled saved topics after a paging cursor kept on the Application. It copies
 * local read, cleared and old flags onto the fetched items, stores them, then advances the cursor.
 * loadNotificationTopics serves cached topics or fetches them, and reconciles the fetch into saved
 * topic preferences. Changing which topics are enabled clears the shared cursor, so the next
 * refresh starts over. updateOneSignalTags turns those preferences into OneSignal tags, and
 * getEnabledTopicSlugs reads such tags back.
 */
package com.gallaro.repository

import android.app.Application
import com.gallaro.api.GallaRoV2Service as GallaRoService
import com.gallaro.api.GraphQLQuery
import com.gallaro.app.notificationsCursor
import com.gallaro.app.sendTagsEnabled
import com.gallaro.app.showHiddenTopics
import com.gallaro.db.NotificationDao
import com.gallaro.db.NotificationTopicDao
import com.gallaro.db.SavedNotificationTopicDao
import com.gallaro.model.Notification
import com.gallaro.model.NotificationTopic
import com.gallaro.model.SavedNotificationTopic
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.onesignal.OneSignal
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.rxkotlin.zipWith
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * DAO writes happen inside doOnNext and map operators, so they run only when a returned stream is
 * subscribed.
 */
@Singleton
class NotificationRepository @Inject constructor(
    private val service: GallaRoService,
    private val notificationDao: NotificationDao,
    private val notificationTopicDao: NotificationTopicDao,
    private val savedNotificationTopicDao: SavedNotificationTopicDao,
    private val context: Application
) {
    //region Notifications
    fun loadNotifications(refresh: Boolean = false, honorCursor: Boolean = true): Observable<RepositoryResult<List<Notification>>> {
        val notifs = notificationDao.loadAll()

        if (!refresh)
            // Without refresh there is no network call: the result is the local list minus cleared
            // items, in the order the DAO gives it.
            return notifs.map { RepositoryResult(it.filter { !it.cleared }) }

        // zipWith pairs emissions by position, so each enabled-topics emission is matched with one
        // emission of the local notifications.
        return savedNotificationTopicDao.loadAllEnabled()
            .toObservable()
            .zipWith(notifs)
            .flatMap flatMap2@ {
                val topics = it.first
                val localNotifs = it.second

                if (topics.isEmpty()) {
                    // With no enabled topics the result is an empty success, the service is not
                    // called and the cursor is left alone.
                    return@flatMap2 Observable.just(RepositoryResult<List<Notification>>(listOf(), refresh))
                }

                // When honorCursor is false the request has no "after" key, and isInitialUpdate is
                // true, so unseen items get marked old.
                val mostRecentCursor = if (honorCursor) context.notificationsCursor else null
                val isInitialUpdate = mostRecentCursor.isNullOrEmpty()

                val slugs = topics.map { it.notificationTopicSlug }
                val slugsJson = JsonArray()
                for (s in slugs) slugsJson.add(s)

                // With cursor "c1" and slugs news and sports the variables are
                // {"after":"c1","slugs":["news","sports"],"last":20}; with no cursor "after" is
                // left out.
                val graphQLVariables = JsonObject().also { json ->
                    mostRecentCursor?.let { json.addProperty("after", it) }
                    json.add("slugs", slugsJson)
                    json.addProperty("last", 20)
                }

                service.getNotifications(
                    GraphQLQuery.notifications,
                    graphQLVariables.toString()
                )
                    .doOnNext { r ->
                        r.data.let { remoteNotifs ->
                            remoteNotifs.forEach { remoteNotif ->
                                val localNotification = notificationDao.loadSynchronous(remoteNotif.id)

                                // Copying the stored flags keeps insertAll from resetting what the
                                // user already read or cleared.
                                localNotification?.let {
                                    remoteNotif.cleared = it.cleared
                                    remoteNotif.read = it.read
                                    remoteNotif.old = it.old
                                }
                                ?: run {
                                    // On a first fetch, items never stored before are marked old,
                                    // which separates the initial backlog from later arrivals.
                                    if (isInitialUpdate)
                                        remoteNotif.old = true
                                }
                            }

                            notificationDao.insertAll(*remoteNotifs.toTypedArray())


                            // The cursor moves only when the page has items, so an empty page
                            // keeps the previous cursor for the next refresh.
                            if (remoteNotifs.count() > 0) {
                                context.notificationsCursor = remoteNotifs.lastOrNull()?.cursor
                            }
                        }
                    }
                    .map {
                        val remoteNotifs = it.data

                        // localNotifs is the snapshot taken before insertAll. union keeps the
                        // local copy first, so distinctBy by id keeps local objects over fetched
                        // ones with the same id.
                        val allNotifs = localNotifs
                            .union(remoteNotifs)
                            .distinctBy { it.id }
                            .filter { !it.cleared }
                            .sortedByDescending { it.createdAt }

                        RepositoryResult(allNotifs, refresh)
                    }
                    .onErrorReturn {
                        RepositoryResult<List<Notification>>(
                            false,
                            it.toString(),
                            listOf(),
                            refresh
                        )
                    }
            }
    }

    fun updateNotification(notification: Notification) = notificationDao.update(notification).toObservable()

    fun setAllCleared() = notificationDao.setAllCleared().toObservable()

    fun getUnreadCount() = notificationDao.getUnreadCount()

    fun loadNotification(url: String) = notificationDao.loadByUrl(url)

    //endregion

    //region Notification Topics

    fun loadNotificationTopics(refresh: Boolean = false, enableSlugs: List<String>? = null): Observable<List<NotificationTopic>> {
        // Empty lists are dropped so the concat below falls through to the remote fetch when the
        // cache has nothing.
        val local = (if (context.showHiddenTopics) notificationTopicDao.loadAll() else notificationTopicDao.loadAllVisible()).filter { it.isNotEmpty() }
        val savedTopics = savedNotificationTopicDao.loadAll()
        // withLatestFrom drops a remote emission if the saved topics have not emitted yet.
        val remote = service.getNotificationTopics(GraphQLQuery.notificationChannels)
            .withLatestFrom(savedTopics)
            .doOnNext { it.first.data?.let { notificationTopicDao.insertAll(*it.toTypedArray()) } }
            .map {
                val r = it.first.data ?: emptyList()
                // Saved topics matched by a remote topic are removed from this copy; what remains
                // is deleted at the end.
                val allSlugs = it.second.toMutableList()
                val filtered = mutableListOf<NotificationTopic>()

                r.forEach { topic ->
                    if (!topic.hidden || context.showHiddenTopics) {
                        filtered.add(topic)
                    }

                    val saved = it.second.find { svd -> svd.notificationTopicSlug == topic.slug }

                    if (saved != null) {
                        allSlugs.removeAll { svd -> svd.notificationTopicSlug == topic.slug }

                        // Topics the user has not set follow the server default on every refresh.
                        if (!saved.setByUser) {
                            saved.enabled = topic.defaultSelected
                        }

                        saved.name = topic.name
                        saved.description = topic.description

                        // Example: a topic saved as enabled, with enableSlugs = ["a"] and slug
                        // "b", becomes disabled and the cursor is cleared. setByUser is only ever
                        // set to true here, never back to false.
                        if (!enableSlugs.isNullOrEmpty()) {
                            if (saved.enabled != enableSlugs.contains(topic.slug)) {
                                context.notificationsCursor = null
                            }

                            saved.enabled = enableSlugs.contains(topic.slug)
                            if (saved.enabled) {
                                saved.setByUser = true
                            }
                        }

                        savedNotificationTopicDao.insert(saved)
                    } else {
                        // A topic seen for the first time starts from its server default and
                        // counts as not set by the user.
                        val newSaved = SavedNotificationTopic(
                            notificationTopicSlug = topic.slug,
                            name = topic.name,
                            description = topic.description,
                            enabled = topic.defaultSelected,
                            setByUser = false,
                            hidden = topic.hidden
                        )

                        if (!enableSlugs.isNullOrEmpty()) {
                            if (newSaved.enabled != enableSlugs.contains(topic.slug)) {
                                context.notificationsCursor = null
                            }

                            newSaved.enabled = enableSlugs.contains(topic.slug)
                            if (newSaved.enabled) {
                                newSaved.setByUser = true
                            }
                        }

                        savedNotificationTopicDao.insert(newSaved)
                    }
                }

                savedNotificationTopicDao.deleteAll(allSlugs) // Delete any topics that are no longer being sent

                filtered
            }

        // On refresh the cache is wiped before concat subscribes, so the local source finds
        // nothing and the remote result is used.
        return Observable.just(refresh)
            .doOnNext { if (it) notificationTopicDao.deleteAll() }
            .flatMap { Observable.concat(local.toObservable(), remote).firstElement().toObservable() }
    }

    /**
     * Honors showHiddenTopics the same way loadNotificationTopics does.
     */
    fun loadSavedNotificationTopics() = if (context.showHiddenTopics) savedNotificationTopicDao.loadAll() else savedNotificationTopicDao.loadAllVisible()

    fun loadSavedNotification(slug: String) = savedNotificationTopicDao.load(slug)

    fun updateSavedNotificationEnable(savedNotificationTopic: SavedNotificationTopic) = savedNotificationTopicDao.update(savedNotificationTopic).toObservable()

    /**
     * Example: slug "news" enabled and "tech" disabled give mobile_user=1, new_app=1,
     * topic_news=1, topic_tech=0; topics with empty slugs are skipped.
     */
    fun updateOneSignalTags(savedNotificationTopics: List<SavedNotificationTopic>) {
        val tags = JSONObject()
        tags.put("mobile_user", "1")
        tags.put("new_app", "1")

        savedNotificationTopics.forEach {
            if (it.notificationTopicSlug.isNotEmpty()) {
                tags.put("topic_${it.notificationTopicSlug}", if (it.enabled) "1" else "0")
            }
        }

        // The tags are built every time but sent only when sendTagsEnabled is set.
        if (context.sendTagsEnabled) {
            OneSignal.sendTags(tags)
        }
    }

    /**
     * Reverses the tag format: each "topic_<slug>" key whose value is "1" yields <slug>, and a
     * null json yields an empty list.
     */
    fun getEnabledTopicSlugs(json: JSONObject?): List<String> {
        val slugs = arrayListOf<String>()

        json?.let {
            it.keys().forEach {
                if (it.startsWith("topic_") && json.getString(it) == "1") {
                    slugs.add(it.removePrefix("topic_"))
                }
            }
        }

        return slugs
    }

    //endregion
}
