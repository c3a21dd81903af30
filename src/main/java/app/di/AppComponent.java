/*
 * Declares the top-level graph: its Builder takes the Application through setApplication and
 * build() returns the component. Each inject method fills the fields of the object it is given,
 * and each getter returns an object made elsewhere in the graph. Go by a getter's return type to
 * find its source: getPlaybackManager, for example, yields the AudioAnalyticsTracker built by
 * AppModule.providePlaybackManager.
 */
package app.di;

import android.app.Application;
import app.audio.AudioAnalyticsTracker;
import app.data.Converters;
import app.viewmodel.AppLifecycleObserver;
import app.viewmodel.SectionStoriesLoader;
import app.viewmodel.StoryDownloader;
import com.gallaro.GallaRoApp;
import com.gallaro.feature.piano.PianoController;
import com.gallaro.ui.BaseNewsActivity;
import com.gallaro.ui.LoadingActivity;
import com.gallaro.ui.ScreenTrackingFragment;
import okhttp3.OkHttpClient;

public interface AppComponent {

    interface Builder {
        Builder setApplication(Application application);

        AppComponent build();
    }

    void injectActivity(ScreenTrackingFragment screenTrackingFragment);

    void injectApp(GallaRoApp gallaRoApp);

    void injectFragment(BaseNewsActivity baseNewsActivity);

    void injectLoadingActivity(LoadingActivity loadingActivity);

    void injectService(Converters converters);

    StoryDownloader getStoryCoordinator();

    AppLifecycleObserver getNotificationCoordinator();

    PianoController getPianoCoordinator();

    SectionStoriesLoader getSectionCoordinator();

    AudioAnalyticsTracker getPlaybackManager();

    /** The one HTTP client (NetworkModule.provideHttpClient) that the Retrofits and the image loaders share. */
    OkHttpClient getHttpClient();
}
