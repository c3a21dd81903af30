// Stand-in for androidx.mediarouter:mediarouter's MediaRouteDialogFactory (not served here): only the members the app calls.
package androidx.mediarouter.app;

/** Makes the route chooser dialogs; here there are no routes to choose from. */
public class MediaRouteDialogFactory {
    private static final MediaRouteDialogFactory DEFAULT = new MediaRouteDialogFactory();

    public static MediaRouteDialogFactory getDefault() {
        return DEFAULT;
    }
}
