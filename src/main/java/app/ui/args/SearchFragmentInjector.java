package app.ui.args;

import androidx.lifecycle.y0_2;

import com.gallaro.ui.SearchFragment;

public abstract class SearchFragmentInjector {
    /**
     * Assigns the factory to the fragment's field, replacing any earlier value.
     */
    public static void injectViewModelFactory(SearchFragment instance, y0_2.c_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
