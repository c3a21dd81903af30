/*
 * View-type item fixed at type 0, with no data of its own.
 */
package adapter;

public final class DefaultItem extends ViewTypeItem {
  public DefaultItem() {
    super(0);
  }
}
