/*
 * Binds an alert row whose title and subtitle come from two LiveData values on the presenter, and
 * forwards a click on the row button to the article object. Setters and LiveData change callbacks
 * only set bits in dirtyFlags, under the object's lock. executeBindings later takes the flags,
 * resets them to zero, recomputes only what the bits cover and writes the text views.
 * updateLiveDataRegistration keeps observers on the current LiveData, and their changes come back
 * through onFieldChange with local ids 0 and 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapter.StoryListAdapter;
import callback.ClickCallback;
import app.story.StoryListViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAlertBinding extends ArticleBinding implements ClickCallback.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor, with this object as handler and source id 1, and attached
     * to the button only on a full rebind.
     */
    public final View.OnClickListener callback;
    // Bits: 1 title, 2 subtitle, 4 article, 8 presenter, 16 full rebind
    public long dirtyFlags;
    public final RelativeLayout button;
    public final LinearLayout container;
    public final TextView subtitle;
    public final TextView title;

    public ItemAlertBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * mapBindings yields four views, container, title, button and subtitle in slots 0 to 3. The
     * local field count of 2 covers the title and subtitle LiveData.
     */
    public ItemAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        // -1 sets every bit, but invalidateAll below replaces it with 16, the full-rebind bit.
        this.dirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.button = (RelativeLayout) bindings[2];
        this.button.setTag(null);
        this.subtitle = (TextView) bindings[3];
        this.subtitle.setTag(null);
        setRootTag(root);
        this.callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setArticle(StoryListAdapter Article) {
        // Stores the article and sets bit 4. No mask in executeBindings includes 4, because the
        // article is only read when the button is clicked.
        this.mArticle = Article;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(StoryListViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title LiveData and 1 is the subtitle, matching the indices given to
        // updateLiveDataRegistration; any other id is ignored.
        if (localFieldId == 0) {
            return onChangeTitle((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeSubtitle((MutableLiveData) object, fieldId);
    }

    private boolean onChangeTitle(MutableLiveData Title, int fieldId) {
        // Only field id 0, the LiveData value itself, marks the title dirty. Returning true
        // reports to the base class that a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSubtitle(MutableLiveData Subtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The article is read at click time, so a click before setArticle, or after the article is
        // set to null, does nothing.
        StoryListAdapter viewModel = this.mArticle;
        if (viewModel != null) {
            viewModel.onAlertClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        String title;
        String subtitle;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change flagged during the rest
            // of this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoryListViewModel viewModel = this.mPresenter;
        // 27 is 16|8|2|1. The title uses 25 (full, presenter, title) and the subtitle uses 26
        // (full, presenter, subtitle). For example, a lone subtitle change gives flags of 2; 2&25
        // is 0, so only the subtitle is rewritten and the title is left untouched.
        if ((27 & dirtyFlags2) != 0) {
            if ((dirtyFlags2 & 25) != 0) {
                // With no presenter, the registration is cleared with null and the text becomes
                // null.
                LiveData title2 = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(0, title2);
                if (title2 != null) {
                    title = (String) title2.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags2 & 26) != 0) {
                LiveData subtitle2 = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(1, subtitle2);
                if (subtitle2 != null) {
                    subtitle = (String) subtitle2.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            title = null;
            subtitle = null;
        }
        if ((16 & dirtyFlags2) != 0) {
            // The listener is attached only on a full rebind, which the constructor triggers, and
            // it stays in place through later partial passes.
            this.button.setOnClickListener(this.callback);
        }
        if ((25 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
        if ((26 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1 and 27 are the same ones setArticle and setPresenter pass to
        // notifyPropertyChanged. A false return means the variable is not part of this layout.
        if (1 == variableId) {
            setArticle((StoryListAdapter) variable);
        }
        else if (27 == variableId) {
            setPresenter((StoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
