/*
 * Feeds notification loads and updates from a repository into LiveData and an ObservableBoolean
 * for the screen. Public methods push values into relays and subjects. The init block builds one
 * pipeline per input that runs repository calls on the io scheduler, delivers results on the main
 * thread, and hands each subscription to addDisposable. The load pipeline fires as soon as it is
 * subscribed, because its relay holds a default input, while topics are loaded once from a fixed
 * default. Read and clear change the Notification passed in before saving it, and they set their
 * position LiveData at once rather than after the save.
 */
package com.gallaro.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.gallaro.model.Notification
import com.gallaro.model.NotificationInput
import com.gallaro.repository.NotificationRepository
import com.hadilq.liveevent.LiveEvent
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class NotificationListViewModel @Inject constructor(repository: NotificationRepository) :
    BaseViewModel() {

    data class NotificationListViewItem(
        val notification: Notification
    )

    /**
     * Seeded with the default input so the subscription in init starts a first load and start
     * always has a previous value to compare topics against.
     */
    private val input = BehaviorRelay.createDefault<NotificationInput>(NotificationInput.default())
    private val defaultInput = Observable.just(NotificationInput.default())
    private val clearNotificationInput = PublishSubject.create<Notification>()
    private val clearAllNotificationsInput = PublishSubject.create<Boolean>()
    private val readNotificationInput = PublishSubject.create<Notification>()

    val notifications = MutableLiveData<List<NotificationListViewItem>>()
    val removedPosition = MutableLiveData<Int>()
    val readPosition = MutableLiveData<Int>()

    val loading = ObservableBoolean()

    val shareUrl = LiveEvent<String>()

    init {
        val loadOutput = input
            .switchMap {
                // Raised for every accepted input and lowered again in both onNext and onError, so
                // each load toggles it once.
                loading.set(true)
                // The second argument is always the inverse of refresh; for example, refresh true
                // passes (true, false).
                repository.loadNotifications(it.refresh, !it.refresh) }
            .share()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        /**
         * An error ends the Rx stream, so after onError later inputs to start no longer produce
         * loads.
         */
        addDisposable(
            loadOutput.subscribeBy(
                onError = {
                    println("[notifications] [NLVM] error vm = $it")
                    loading.set(false)
                },
                onNext = {
                    if (it.success) {
                        // Only successful results replace the list; a failed result leaves the
                        // previous list shown but still clears loading.
                        notifications.value = it.value.map { NotificationListViewItem(it) }
                    }
                    loading.set(false)
                }
            )
        )

        val getNotificationTopicsOutput = defaultInput
            .flatMap { repository.loadNotificationTopics(true) }
            .share()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(
            getNotificationTopicsOutput.subscribeBy(
                onError = { println("[notifications topics] [NLVM] error vm = $it") },
                onNext = { println("[notifications topics] loaded ${it.size}") }
            )
        )

        val clearNotificationOutput = clearNotificationInput
            .flatMap {
                // This changes the same Notification instance held inside the current
                // notifications items, so the in-memory item shows cleared even before the update
                // finishes.
                it.cleared = true
                repository.updateNotification(it)
                    .subscribeOn(Schedulers.io())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .share()

        addDisposable(
            clearNotificationOutput.subscribeBy(
                onError = { println("[notification] [remove] error vm = $it") },
                onComplete = { println("[notification] [remove] Completed vm") },
                onNext = { println("[notification] [remove] next") }
            )
        )

        val clearAllNotificationOutput = clearAllNotificationsInput
            .switchMap {
                repository.setAllCleared()
                    .subscribeOn(Schedulers.io())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .share()

        addDisposable(
            clearAllNotificationOutput.subscribeBy(
                onError = { println("[notification] [allCleared] error vm = $it") },
                onComplete = { println("[notification] [allCleared] Completed vm") },
                onNext = {
                    println("[notification] [allCleared] allCleared")
                    notifications.value = emptyList()
                }
            )
        )

        val readNotificationOutput = readNotificationInput
            .flatMap {
                it.read = true
                repository.updateNotification(it)
                    .subscribeOn(Schedulers.io())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .share()

        addDisposable(
            readNotificationOutput.subscribeBy(
                onError = { println("[notification] [read] error vm = $it") },
                onComplete = { println("[notification] [read] Completed vm") },
                onNext = { println("[notification] [read] next") }
            )
        )

    }

    fun start(topics: List<String>?, refresh: Boolean, forceUpdate: Boolean = false): Boolean {
        // Topics are compared by list equality with the last input; for example, if the last
        // topics were ["a"], start(["a"], false) returns false and loads nothing, while
        // start(["b"], false) triggers a load.
        val shouldUpdate = refresh || forceUpdate || topics != input.value?.topics
        if (shouldUpdate) input.accept(
            NotificationInput(
                topics,
                refresh
            )
        )
        return shouldUpdate
    }

    fun refresh() {
        // Keeps the current topics and forces a refresh load; nothing happens if the relay holds
        // no value.
        input.value?.let { start(it.topics, true) }
    }

    fun reload() {
        // Forces a load with the current topics while passing refresh false, so the repository
        // gets (false, true).
        input.value?.let { start(it.topics, false, true) }
    }

    fun read(position: Int, notification: Notification) {
        readNotificationInput.onNext(notification)
        // The position is published immediately, without waiting for the repository update to
        // succeed.
        readPosition.value = position
    }

    fun clear(position: Int, notificationListViewItem: NotificationListViewItem) {
        clearNotificationInput.onNext(notificationListViewItem.notification)
        removedPosition.value = position
    }

    fun clearAll() {
        clearAllNotificationsInput.onNext(true)
    }

    fun share(notificationListViewItem: NotificationListViewItem) {
        // LiveEvent delivers the url as a one-shot event rather than a retained state.
        shareUrl.value =
            notificationListViewItem.notification.url
    }

}
