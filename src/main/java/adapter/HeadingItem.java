/*
 * Named item that reports view type 1 and holds only a non-null name.
 */
package adapter;

import kotlin.jvm.internal.Intrinsics;

public final class HeadingItem extends NamedItem {
  @Override
  public int getViewType() {
    return 1;
  }

  public HeadingItem(String name) {
    super(name, 0, 2, null);
    Intrinsics.checkNotNullParameter(name, "name");
  }
}
