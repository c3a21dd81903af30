/*
 * Base feed entry whose view type is chosen once, at construction.
 */
package adapter;

public abstract class ViewTypeItem extends FeedItem {
    public final int viewType;

    public ViewTypeItem(int i) {
        viewType = i;
    }

    public final int getViewType() {
        return viewType;
    }
}
