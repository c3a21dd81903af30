/*
 * Abstract binding for the search screen. It holds a nested StoryHeaderBaseBinding for the
 * no-content include, a results list and a suggestions list, all fixed at construction, plus a
 * SearchViewModel variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.story.SearchViewModel;

public abstract class SearchBaseBinding extends ViewDataBinding {
    /**
     * This field is a child binding, not a view, so the subclass drives its variables and rebinds.
     */
    @NonNull
    public final StoryHeaderBaseBinding noContent;
    @NonNull
    public final RecyclerView searchResults;
    @NonNull
    public final RecyclerView searchSuggestions;
    public SearchViewModel mViewModel;

    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StoryHeaderBaseBinding noContent, RecyclerView searchResults, RecyclerView searchSuggestions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noContent = noContent;
        this.searchResults = searchResults;
        this.searchSuggestions = searchSuggestions;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
