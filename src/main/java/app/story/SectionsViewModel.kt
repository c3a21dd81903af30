/*
 * Exposes section lists and an unread notification count as LiveData fed from RxJava streams, and
 * lets callers ask the story repository to clear stories or its cache. Each date pushed into
 * lastRefreshed makes switchMap drop the previous loadSections stream and subscribe to a new one,
 * so refreshIfStale is what drives section reloads. Both subscriptions are registered through
 * addDisposable.
 */
package app.story

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.article.Section
import app.notifications.NotificationRepository
import app.notifications.SectionRepository
import app.notifications.StoryRepository
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

class SectionsViewModel(
    private val sectionsRepository: SectionRepository,
    private val storyRepository: StoryRepository,
    notificationsRepository: NotificationRepository
) : BaseViewModel() {

    /**
     * Seeded with the creation time, so the first subscription loads sections at once and
     * refreshIfStale emits nothing for the next few minutes.
     */
    private val lastRefreshed = BehaviorRelay.createDefault(Date())

    val sections = MutableLiveData<List<Section>>()

    val unreadCount: MutableLiveData<Int> = MutableLiveData()

    init {
        val sectionObservable = lastRefreshed.switchMap {
            sectionsRepository.loadSections()
        }.share()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        addDisposable(
            sectionObservable.subscribeBy(
                onError = {
                    println("[SECTEST] error vm = $it")
                },
                onComplete = {
                    println("[SECTEST] Completed vm")
                },
                onNext = {
                    println("[SECTEST] onNext: ${it.size}")
                    sections.value = it
                })
        )

        addDisposable(
            notificationsRepository.cachedNotifications
                .share()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        unreadCount.value = 0
                        println("[unread] [MVM] error vm = $it")
                    },
                    onComplete = {
                        println("[unread] [MVM] onComplete")
                    },
                    onNext = {
                        unreadCount.value = it
                    })
        )
    }

    fun requestStoryRefresh() {
        viewModelScope.launch(Dispatchers.IO) { storyRepository.clearStories() }
    }

    fun requestStoryReload() {
        viewModelScope.launch(Dispatchers.IO) { storyRepository.clearStoryCache() }
    }

    fun refreshIfStale() {
        // This call runs on every invocation; only the relay emission below is throttled.
        sectionsRepository.refreshSections()

        // sections were last refreshed significant time ago?
        lastRefreshed.value?.let {
            val diff = Date().time - it.time
            // Integer division truncates, so 3 minutes 59 seconds gives 3 and still counts as
            // fresh; a reload starts only from 4 whole minutes.
            val diffMinutes = diff / (60 * 1000)

            if (diffMinutes <= 3) return
        }

        // Anything else refresh feeds.
        lastRefreshed.accept(Date())
    }
}
