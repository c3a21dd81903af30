/*
 * Abstract binding with two layout variables, an adapter and a presenter, kept in public fields
 * and set through abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.StoryListAdapter;
import app.story.StoryListViewModel;

public abstract class ArticleBinding extends ViewDataBinding {
    public StoryListAdapter mArticle;
    public StoryListViewModel mPresenter;

    public ArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setArticle(@Nullable StoryListAdapter article);

    public abstract void setPresenter(@Nullable StoryListViewModel presenter);
}
