package adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Named item with view type 3. Through the mask constructor the index defaults to 0.
 */
public final class SectionItem extends NamedItem {
  @Override
  public int getViewType() {
    return 3;
  }

  // Uses 0 as the index when bit 2 of the mask is set
  public SectionItem(String name, int index, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this(name, (mask & 2) != 0 ? 0 : index);
  }

  public SectionItem(String name, int index) {
    super(name, index);
    Intrinsics.checkNotNullParameter(name, "name");
  }
}
