/*
 * Named item with view type 4 that carries a second non-null string, info, alongside its name,
 * readable through getInfo.
 */
package adapter;

import kotlin.jvm.internal.Intrinsics;

public final class InfoItem extends NamedItem {
  public final String info;

  @Override
  public int getViewType() {
    return 4;
  }

  public InfoItem(String name, String info) {
    super(name, 0, 2, null);
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(info, "info");
    this.info = info;
  }

  public final String getInfo() {
    return this.info;
  }
}
