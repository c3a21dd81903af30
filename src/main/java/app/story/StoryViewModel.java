package app.story;

import androidx.lifecycle.b0_2;

import app.article.Story;
import app.notifications.NotificationsResult;
import app.notifications.StoryRepository;

import ms.Intrinsics;

import wr.Unit;

/**
 * Loads one story at a time and publishes it through storyLiveData.
 */
public final class StoryViewModel extends BaseViewModel {

    public final b0_2 storyLiveData;
    public final qm.b_2 subject;

    public StoryViewModel(StoryRepository repository) {
        super();
        Intrinsics.f(repository, "repository");
        qm.b_2 relay = qm.b_2.f("");
        Intrinsics.e(relay, "createDefault(...)");
        this.subject = relay;
        this.storyLiveData = new b0_2();
        // Each id pushed into the subject becomes one repository fetch through StoryFetcher, and
        // the results arrive through handleResult.
        tq.r_2 stories = this.subject.switchMap(new StoryFetcher(repository)).share().subscribeOn(sr.a_2.b()).observeOn(sq.b_2.e());
        Intrinsics.e(stories, "observeOn(...)");
        addDisposable(nr.d_2.d(stories, it -> logError((Throwable) it), () -> logCompleted(),
                it -> handleResult(this, (NotificationsResult) it)));
    }

    private static final Unit logError(Throwable it) {
        Intrinsics.f(it, "it");
        System.out.println((Object) ("[story] error vm = " + it));
        it.printStackTrace();
        return Unit.INSTANCE;
    }

    private static final Unit logCompleted() {
        System.out.println((Object) "[story] Completed vm");
        return Unit.INSTANCE;
    }

    /**
     * Failed results are dropped, so storyLiveData keeps the last story that loaded successfully.
     */
    public static final Unit handleResult(StoryViewModel storyViewModel, NotificationsResult it) {
        Intrinsics.f(it, "it");
        if (it.isSuccess()) {
            storyViewModel.storyLiveData.o((Story) it.getData());
        }
        return Unit.INSTANCE;
    }

    public final b0_2 getStoryLiveData() {
        return this.storyLiveData;
    }

    public final void loadStory(String storyId) {
        Intrinsics.f(storyId, "storyId");
        // Only request the story when the id actually changes
        if (!Intrinsics.a(storyId, this.subject.g())) {
            this.subject.accept(storyId);
        }
    }
}
