/*
 * Binds one selectable notification-setting row. The info item supplies the title, and its
 * isEnabled picks the on or off select icon. The two Boolean flags choose the row background and
 * whether the divider shows. Setters set bit 0x1 for info, 0x2 for flagOne and 0x4 for flagTwo,
 * and invalidateAll sets 0x8. executeBindings recomputes only the properties whose inputs are
 * dirty, setting extra bits during the pass to record which branch of a flag was taken. safeUnbox
 * treats null Booleans as false.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallaro.android.R;

import app.story.TopicsViewModel;

public class SelectableCalloutBinding extends ImageSwitchBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = null;

    public final RelativeLayout calloutLayout;

    public final View divider;
    // holds the current state of any binding expressions in this view
    public long dirtyFlags = -1L;

    public SelectableCalloutBinding(androidx.databinding.DataBindingComponent bindingComponent, View boundView) {
        // Four slots are found by binding tags: the RelativeLayout root in 0, the title in 1, the
        // image in 2 and the divider in 3.
        this(bindingComponent, boundView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, boundView, 4,
                includedLayouts, viewsWithIds));
    }

    public SelectableCalloutBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                    View boundView,
                                    Object[] objects) {
        super(bindingComponent, boundView, 0,
                (ImageView) objects[2],
                (TextView) objects[1]);

        this.imageView.setTag(null);

        this.calloutLayout = (RelativeLayout) objects[0];
        this.calloutLayout.setTag(null);

        this.divider = (View) objects[3];
        this.divider.setTag(null);
        this.titleText.setTag(null);
        setRootTag(boundView);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFlagOne(Boolean FlagOne) {
        this.flagOne = FlagOne;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setFlagTwo(Boolean FlagTwo) {
        this.flagTwo = FlagTwo;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setInfo(TopicsViewModel.NotificationSettingItem Info) {
        this.info = Info;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TopicsViewModel.NotificationSettingItem info = this.info;
        Boolean flagOne = this.flagOne;
        Boolean flagTwo = this.flagTwo;
        // Mask 9 means info changed or full invalidation. Only then are the icon and title
        // recomputed and written.
        long infoDirty = dirtyFlags & 9L;
        Drawable calloutBackground = null;
        int dividerVisibility = 0;
        String infoName;
        Drawable selectDrawable;
        if (infoDirty != 0L) {
            boolean infoIsEnabled;
            if (info != null) {
                // read info.isEnabled
                infoIsEnabled = info.isEnabled();
                // read info.name
                infoName = info.getName();
            } else {
                infoName = null;
                // A null info gives a null title and the off icon.
                infoIsEnabled = false;
            }
            if (infoDirty != 0L) {
                dirtyFlags |= infoIsEnabled ? 512L : 256L;
            }
            // The drawable is loaded with the image view's context, so it follows that view's
            // theme.
            selectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(),
                    infoIsEnabled ? R.drawable.onboard_select_on : R.drawable.onboard_select_off);
        } else {
            infoName = null;
            selectDrawable = null;
        }

        // Mask 0xe covers both flags and invalidation, because the background depends on flagOne
        // and, when flagOne is false, also on flagTwo.
        long flagOneDirty = dirtyFlags & 0xeL;
        boolean flagOneJBoolean;
        if (flagOneDirty != 0L) {
            flagOneJBoolean = androidx.databinding.ViewDataBinding.safeUnbox(flagOne);
            if (flagOneDirty != 0L) {
                if (flagOneJBoolean) {
                    // 0x800 records that flagOne is true. 0x400 records false, and the
                    // lower-background block checks for it.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            flagOneJBoolean = false;
        }

        long flagTwoDirty = dirtyFlags & 0xcL;
        if (flagTwoDirty != 0L) {
            boolean flagTwoJBoolean = androidx.databinding.ViewDataBinding.safeUnbox(flagTwo);
            if (flagTwoDirty != 0L) {
                if (flagTwoJBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                if (flagTwoJBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // When flagTwo is true the divider is hidden. Otherwise it keeps the default value 0,
            // which is View.VISIBLE.
            if (flagTwoJBoolean) {
                dividerVisibility = View.GONE;
            }
        }

        // background used when the callout is not the top one
        Drawable lowerBackground;
        if ((dirtyFlags & 0x400L) != 0L) {
            // flagTwo is read again because this block also runs when only flagOne changed, and in
            // that case the flagTwo block above was skipped.
            boolean flagTwoJBoolean = androidx.databinding.ViewDataBinding.safeUnbox(flagTwo);
            if ((dirtyFlags & 0xcL) != 0L) {
                if (flagTwoJBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                if (flagTwoJBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            Context context;
            int backgroundRes;
            // Example: flagOne false with flagTwo true gives the bottom background, and both false
            // give the square one.
            if (flagTwoJBoolean) {
                context = this.calloutLayout.getContext();
                backgroundRes = R.drawable.callout_bottom_background;
            } else {
                context = this.calloutLayout.getContext();
                backgroundRes = R.drawable.callout_square_background;
            }
            lowerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundRes);
        } else {
            lowerBackground = null;
        }

        long backgroundDirty = 0xeL & dirtyFlags;
        if (backgroundDirty != 0L) {
            // flagOne true always gives the top background, whatever flagTwo is.
            calloutBackground = flagOneJBoolean
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.calloutLayout.getContext(), R.drawable.callout_top_background)
                    : lowerBackground;
        }
        if ((dirtyFlags & 9L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, selectDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, infoName);
        }

        if (backgroundDirty != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.calloutLayout, calloutBackground);
        }

        // A change to flagOne alone leaves the divider untouched.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 10, 11 and 16 match the property ids that the three setters notify. Any other id
        // returns false.
        if (10 == variableId) {
            setFlagOne((Boolean) variable);
        }
        else if (11 == variableId) {
            setFlagTwo((Boolean) variable);
        }
        else if (16 == variableId) {
            setInfo((TopicsViewModel.NotificationSettingItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
