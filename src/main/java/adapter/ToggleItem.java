/*
 * Named feed entry with a checked flag and a fixed view type of 2.
 */
package adapter;

public final class ToggleItem extends NamedItem {
    /**
     * Mutable, unlike the rest of the item's state.
     */
    public boolean checked;

    public ToggleItem(String name, int type, boolean checked) {
        super(name, type);
        this.checked = checked;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    public final boolean isChecked() {
        return checked;
    }

    public final void setChecked(boolean z) {
        checked = z;
    }
}
