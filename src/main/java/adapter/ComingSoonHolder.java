package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row holder for a plain inflated view with nothing to bind. The container field records the
 * parent the row was created for.
 */
public final class ComingSoonHolder extends BaseViewHolder {
  public final ViewGroup container;

  public ComingSoonHolder(ViewGroup parent, View view) {
    super(view);
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(view, "view");
    this.container = parent;
  }

  // Inflates the default layout when bit 2 of the mask is set
  public ComingSoonHolder(ViewGroup viewGroup, View view, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // attachToRoot is false so the RecyclerView attaches the row itself. The parent is still
    // passed so its layout params apply.
    this(viewGroup, (mask & 2) != 0 ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_coming_soon, viewGroup, false) : view);
  }

  /**
   * The form Kotlin callers use: the default layout is inflated.
   */
  public ComingSoonHolder(ViewGroup parent) {
    this(parent, null, 2, null);
  }
}
