/*
 * Builds the notification settings screen data from saved topics and saves each toggle the user
 * makes back through the repository. At construction it subscribes to the saved topics and turns
 * each emission into two lists: items, which holds an "All Alerts" toggle, a non-toggle hint row
 * and one toggle per named topic, and topics, which holds only the topic rows. updateSettingEnable
 * pushes each change into enableChange, and a second pipeline on the io scheduler loads the stored
 * topic, updates it and saves it. Both subscriptions are handed to addDisposable.
 */
package com.gallaro.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.gallaro.app.notificationsCursor
import com.gallaro.repository.NotificationRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class NotificationSettingsViewModel
@Inject constructor(
    val repository: NotificationRepository,
    val context: Application
) : BaseViewModel() {

    companion object {
        /**
         * Id of the synthetic "All Alerts" row; updateSettingEnable never sends it to the save
         * pipeline.
         */
        const val ID_ALL = "all-notifications"
    }

    data class NotificationSettingItem(val name: String,
                                       val isToggle: Boolean,
                                       val id: String?,
                                       var isEnabled: Boolean)

    data class EnableChangeItem(val id: String, val enable: Boolean)

    val items = MutableLiveData<List<NotificationSettingItem>>()
    val topics = MutableLiveData<List<NotificationSettingItem>>()
    private val enableChange = PublishSubject.create<EnableChangeItem>()

    init {
        val store = repository.loadSavedNotificationTopics()
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        /**
         * items is assigned only while it is null or empty, so later emissions refresh topics but
         * leave the shown list, whose flags updateSettingEnable mutates in place.
         */
        addDisposable(store.subscribeBy(
                onNext   = {
                    val items = mutableListOf<NotificationSettingItem>()
                    val all = NotificationSettingItem("All Alerts", true, ID_ALL, true)
                    items.add(all)
                    items.add(NotificationSettingItem("Turn all alerts off or customize your alerts by choosing from the list below.", false, null, false))
                    val topics = mutableListOf<NotificationSettingItem>()
                    it.forEach { savedNotificationTopic ->
                        val name = savedNotificationTopic.name?: return@forEach
                        // All Alerts starts enabled and turns off if any named topic is disabled;
                        // for example, topics with enabled true and false give All Alerts false.
                        if (!savedNotificationTopic.enabled) all.isEnabled = false
                        topics.add(NotificationSettingItem(name, true, savedNotificationTopic.notificationTopicSlug, savedNotificationTopic.enabled))
                    }
                    items.addAll(topics)

                    val currentList = this@NotificationSettingsViewModel.items.value
                    if (currentList == null || currentList.isEmpty()) this@NotificationSettingsViewModel.items.value = items

                    this@NotificationSettingsViewModel.topics.value = topics
                },
                onError   = { println("[topics] error vm = $it")},
                onComplete = { println("[topics] Completed vm")}
        ))

        // Handle updates/save changes
        val saveStore = enableChange
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    // An id the repository cannot find produces no emission and no write.
                    val savedNotificationTopic = repository.loadSavedNotification(it.id) ?: return@flatMap Observable.empty<Int>()
                    // Emits -1 and skips the write only when the value already matches and the
                    // user set it before. A matching value not yet set by the user is still saved,
                    // which marks setByUser.
                    if(savedNotificationTopic.enabled == it.enable && savedNotificationTopic.setByUser) return@flatMap Observable.just(-1)
                    savedNotificationTopic.enabled = it.enable
                    savedNotificationTopic.setByUser = true
                    repository.updateSavedNotificationEnable(savedNotificationTopic)
                            .onErrorResumeNext { e: Throwable ->
                                println("[topics] [save] error vm = $e")
                                // A failed update becomes an empty stream, so one failed save does
                                // not end the enableChange pipeline.
                                Observable.empty<Int>()
                            }
                }
                .share()
        addDisposable(saveStore.subscribeBy(
                onError = { println("[topics] [save] error vm = $it") },
                onNext = { println("[topics] [save] next $it") },
                onComplete = { println("[topics] [save] Completed vm") }


        ))
    }

    fun updateSettingEnable(id: String, enable: Boolean) {
        // Reset the notifications cursor
        context.notificationsCursor = null
        // For ID_ALL, every row's isEnabled changes, including the hint row. Only toggle rows with
        // a real topic id queue a save.
        if (id == ID_ALL) {
            // Get the list and set all the values for topic updates
            items.value?.forEach {
                it.isEnabled = enable
                if (!it.isToggle || it.id == null || it.id == ID_ALL) return@forEach
                enableChange.onNext(EnableChangeItem(it.id, enable))
            }
            // Reassigning the same list notifies observers, because the rows were changed in place
            // and the list reference is unchanged.
            items.value = items.value
        } else {
            enableChange.onNext(EnableChangeItem(id, enable))
        }
    }
}
