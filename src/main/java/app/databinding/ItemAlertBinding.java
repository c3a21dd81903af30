package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.y_2;

import a5.c_2;
import adapter.StoryListAdapter;
import callback.ClickHandler;
import app.story.StoryListViewModel;
import z4.f_2;
import z4.q_2;

public class ItemAlertBinding extends ArticleBinding implements ClickHandler.Listener {
    public static final q_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Built once in the constructor and attached to button whenever bit 16 is set in m().
     */
    public final View.OnClickListener callback;
    // Bits: 1 title, 2 subtitle, 4 article, 8 presenter, 16 full rebind
    public long dirtyFlags;
    public final RelativeLayout button;
    public final LinearLayout container;
    public final TextView subtitle;
    public final TextView title;

    public ItemAlertBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, B(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemAlertBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // Two local fields. Id 0 is the title holder and id 1 is the subtitle holder, matching
        // both C() and the Q() calls in m().
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.button = (RelativeLayout) bindings[2];
        this.button.setTag(null);
        this.subtitle = (TextView) bindings[3];
        this.subtitle.setTag(null);
        N(root);
        // Assigned before y(), which sets bit 16. Under that bit, m() attaches this listener.
        this.callback = new ClickHandler(this, 1);
        y();
    }

    @Override
    public void y() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        H();
    }

    @Override
    public boolean w() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setArticle(StoryListAdapter Article) {
        // The click handler reads mArticle at click time, so a new article applies to clicks
        // without rebinding.
        this.mArticle = Article;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        f(1);
        super.H();
    }

    @Override
    public void setPresenter(StoryListViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 8 falls in both mask 25 and mask 26, so a new presenter re-reads both title and
            // subtitle.
            this.dirtyFlags |= 8;
        }
        f(27);
        super.H();
    }

    @Override
    public boolean C(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeTitle((b0_2) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeSubtitle((b0_2) object, fieldId);
    }

    /**
     * Only fieldId 0 marks the title dirty (bit 1). Any other id is ignored and returns false.
     */
    private boolean onChangeTitle(b0_2 Title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSubtitle(b0_2 Subtitle, int fieldId) {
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
        // The sourceId is ignored because this binding has only one callback. With no article set,
        // a click does nothing.
        StoryListAdapter viewModel = this.mArticle;
        if (viewModel != null) {
            viewModel.onAlertClick();
        }
    }

    @Override
    public void m() {
        long dirtyFlags2;
        String title;
        String subtitle;
        // Flags are read and cleared in one locked step. Changes that arrive during the pass set
        // bits again rather than being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoryListViewModel viewModel = this.mPresenter;
        // 27 = 1+2+8+16: any change that can affect text.
        if ((27 & dirtyFlags2) != 0) {
            // 25 = title(1) + presenter(8) + full rebind(16).
            if ((dirtyFlags2 & 25) != 0) {
                y_2 title2 = viewModel != null ? viewModel.getTitle() : null;
                // Id 0 must match the id that C() routes to onChangeTitle.
                Q(0, title2);
                if (title2 != null) {
                    title = (String) title2.f();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 26 = subtitle(2) + presenter(8) + full rebind(16).
            if ((dirtyFlags2 & 26) != 0) {
                y_2 subtitle2 = viewModel != null ? viewModel.getSubtitle() : null;
                Q(1, subtitle2);
                if (subtitle2 != null) {
                    subtitle = (String) subtitle2.f();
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
            this.button.setOnClickListener(this.callback);
        }
        if ((25 & dirtyFlags2) != 0) {
            // A null presenter or holder still writes null text here.
            c_2.b(this.title, title);
        }
        if ((26 & dirtyFlags2) != 0) {
            c_2.b(this.subtitle, subtitle);
        }
    }
}
