/*
 * Named item with an empty name whose view type is 7 when checked and 6 otherwise.
 */
package adapter;

public final class SwitchItem extends NamedItem {
  public final boolean checked;

  @Override
  public int getViewType() {
    return this.checked ? 7 : 6;
  }

  public SwitchItem(boolean checked) {
    super("", 0, 2, null);
    this.checked = checked;
  }
}
