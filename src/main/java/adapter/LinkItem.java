/*
 * Named item with view type 8, built with index 0 and a non-null name.
 */
package adapter;

import kotlin.jvm.internal.Intrinsics;

public final class LinkItem extends NamedItem {
  @Override
  public int getViewType() {
    return 8;
  }

  public LinkItem(String name) {
    super(name, 0);
    Intrinsics.checkNotNullParameter(name, "name");
  }
}
