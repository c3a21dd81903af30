/*
 * Feed entry wrapping one Settings object used as a callout.
 */
package adapter;

import app.article.Settings;

public final class CalloutItem extends FeedItem {
    public final Settings callout;

    public CalloutItem(Settings callout) {
        this.callout = callout;
    }

    public final Settings getCallout() {
        return callout;
    }
}
