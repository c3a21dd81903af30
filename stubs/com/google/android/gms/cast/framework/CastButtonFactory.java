// Stand-in for play-services-cast-framework's CastButtonFactory (not served here): only the member the app calls.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

/** Adds the Cast route category to a route button; no Cast devices exist here, so the button keeps its selector. */
public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
    }
}
