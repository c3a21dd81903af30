/*
 * Serves as the base for story screens and holds seven views handed in by a concrete binding such
 * as VideoStoryBinding: the app bar, coordinator, content layout, toolbar, hero image, headline
 * and footer layout. It also offers static inflation of the activity_story layout. inflateStory
 * delegates to inflateStoryWith with a null component. inflateStoryWith inflates the layout with
 * no parent and without attaching, then casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class StoryActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView heroImage;

    @NonNull
    public final TextView headline;

    @NonNull
    public final LinearLayout footerLayout;

    public StoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar,
        CoordinatorLayout coordinator,
        ConstraintLayout contentLayout,
        Toolbar toolbar,
        ImageView heroImage,
        TextView headline,
        LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.heroImage = heroImage;
    this.headline = headline;
    this.footerLayout = footerLayout;
  }

  public static StoryActivityBinding inflateStory(@NonNull LayoutInflater _inflater) {
    // The default component is looked up, but inflation runs without one.
    DataBindingUtil.getDefaultComponent();
    return inflateStoryWith(_inflater, null);
  }

  public static StoryActivityBinding inflateStoryWith(
      @NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
    // The null parent and false mean the inflated root is returned unattached. The cast throws
    // ClassCastException if the layout's binding is not a StoryActivityBinding.
    return (StoryActivityBinding) inflateInternal(_inflater, com.gallaro.android.R.layout.activity_story, null, false, _bindingComponent);
  }
}
