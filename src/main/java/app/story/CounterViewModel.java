package app.story;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.y_2;

/**
 * Holds one integer count for observers. setCount publishes each new value.
 */
public final class CounterViewModel extends v0_2 {
    public final b0_2 count = new b0_2();

    public final y_2 getCount() {
        return this.count;
    }

    public final void setCount(int n) {
        this.count.o(n);
    }
}
