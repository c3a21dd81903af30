package app.profile;

import android.app.Application;

import app.story.BaseViewModel;
import app.viewmodel.AppFonts;
import app.viewmodel.AppPrefs;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The profile screen's state: the address of the account page on the site (the sandbox host when
 * "Use Arc - Sandbox" is on) and the return to the main screen. A Google sign-in cannot finish in
 * the web view; it goes on in the browser, and the screen returns to the main screen.
 */
public class ProfileViewModel extends BaseViewModel {
    private final Application context;
    private final MutableStateFlow<WebState> webState = StateFlowKt.MutableStateFlow(new WebState(false));

    public ProfileViewModel(Application context) {
        this.context = context;
    }

    /** What ProfileFragment collects: whether it should leave for the main screen. */
    public static final class WebState {
        private final boolean returnToRoot;

        public WebState(boolean returnToRoot) {
            this.returnToRoot = returnToRoot;
        }

        public boolean isReturnToRoot() {
            return returnToRoot;
        }
    }

    /** The account page. */
    public String getProfileUrl() {
        return AppFonts.Companion.getGallaRoBaseUrl(AppPrefs.isUserAcrSandbox(context)) + "profile/";
    }

    /** The same page in its in-app form, without the site's banner (as the comments page asks). */
    public String getEmbedUrl() {
        return getProfileUrl() + "?hidebanner=true";
    }

    public void onGoogleSignIn() {
        webState.setValue(new WebState(true));
    }

    public StateFlow<WebState> returnToRootEvents() {
        return webState;
    }

    public void resetReturnToRoot() {
        webState.setValue(new WebState(false));
    }

    /** Back to the state the page opened with, once its popup is gone. */
    public void resetWebState() {
        resetReturnToRoot();
    }
}
