/*
 * Named feed entry carrying a callout Settings; its type is fixed at 0 and its view type at 5.
 */
package adapter;

import app.article.Settings;

public final class NamedCalloutItem extends NamedItem {
    public final Settings callout;

    public NamedCalloutItem(String name, Settings callout) {
        super(name, 0);
        this.callout = callout;
    }

    @Override
    public int getViewType() {
        return 5;
    }

    public final Settings getCallout() {
        return callout;
    }
}
