package app.story;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds one integer count for observers. setCount publishes each new value.
 */
public final class CounterViewModel extends ViewModel {
    public final MutableLiveData<Integer> count = new MutableLiveData<>();

    public final LiveData getCount() {
        return this.count;
    }

    public final void setCount(int n) {
        this.count.setValue(n);
    }

    /** The story list's scroll offset is the count the home screen follows. */
    public final void saveScrollOffset(int offset) {
        setCount(offset);
    }
}
