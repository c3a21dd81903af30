/*
 * Concrete ViewTypeItem whose only data is the view type passed in.
 */
package adapter;

public final class SimpleViewTypeItem extends ViewTypeItem {
    public SimpleViewTypeItem(int i) {
        super(i);
    }
}
