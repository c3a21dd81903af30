// Stand-in for androidx.mediarouter:mediarouter's MediaRouteButton (not served here): a plain view with the members the app calls.
package androidx.mediarouter.app;

import android.content.Context;
import android.view.View;

import androidx.mediarouter.media.MediaRouteSelector;

/** The route picker button. No media routes exist here, so it draws nothing and opens nothing. */
public class MediaRouteButton extends View {
    private MediaRouteDialogFactory dialogFactory = MediaRouteDialogFactory.getDefault();
    private MediaRouteSelector routeSelector = MediaRouteSelector.EMPTY;

    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteDialogFactory getDialogFactory() {
        return dialogFactory;
    }

    public void setDialogFactory(MediaRouteDialogFactory factory) {
        this.dialogFactory = factory;
    }

    public MediaRouteSelector getRouteSelector() {
        return routeSelector;
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        this.routeSelector = selector;
    }
}
