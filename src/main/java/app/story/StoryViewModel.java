/*
 * Loads one story at a time and publishes it as LiveData. Ids enter a BehaviorRelay through
 * loadStory, and switchMap runs each id through StoryFetcher, cancelling the previous load.
 * Successful results reach storyLiveData on the main thread through handleResult. The constructor
 * subscribes once and hands the subscription to addDisposable.
 */
package app.story;

import app.article.Story;
import app.notifications.NotificationsResult;
import app.notifications.StoryRepository;
import androidx.lifecycle.MutableLiveData;
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StoryViewModel extends BaseViewModel {

    public final MutableLiveData storyLiveData;
    public final BehaviorRelay subject;

    public StoryViewModel(StoryRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // The relay starts with an empty string, which it replays on subscription, so a fetch for
        // that empty id runs as soon as the constructor subscribes. loadStory("") is then ignored
        // because it equals the current value.
        BehaviorRelay relay = BehaviorRelay.createDefault("");
        Intrinsics.checkNotNullExpressionValue(relay, "createDefault(...)");
        this.subject = relay;
        this.storyLiveData = new MutableLiveData();
        // share() sits before subscribeOn, so the shared upstream is subscribed on an IO thread;
        // results are delivered on the main thread so setValue can be used.
        Observable stories = this.subject.switchMap(new StoryFetcher(repository)).share().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(stories, "observeOn(...)");
        addDisposable(SubscribersKt.subscribeBy(stories, it -> logError((Throwable) it), () -> logCompleted(),
                it -> handleResult(this, (NotificationsResult) it)));
    }

    private static final Unit logError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        System.out.println((Object) ("[story] error vm = " + it));
        it.printStackTrace();
        return Unit.INSTANCE;
    }

    private static final Unit logCompleted() {
        System.out.println((Object) "[story] Completed vm");
        return Unit.INSTANCE;
    }

    public static final Unit handleResult(StoryViewModel storyViewModel, NotificationsResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Results that are not successful are dropped, so storyLiveData keeps the last loaded
        // story.
        if (it.isSuccess()) {
            storyViewModel.storyLiveData.setValue((Story) it.getData());
        }
        return Unit.INSTANCE;
    }

    public final MutableLiveData getStoryLiveData() {
        return this.storyLiveData;
    }

    public final void loadStory(String storyId) {
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        // Only request the story when the id actually changes
        if (!Intrinsics.areEqual(storyId, this.subject.getValue())) {
            this.subject.accept(storyId);
        }
    }
}
