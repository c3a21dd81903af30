package app.story;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.y_2;

/**
 * Holds one boolean flag for observers. setFlag publishes each new value.
 */
public final class FlagViewModel extends v0_2 {
    public final b0_2 flag = new b0_2();

    public final y_2 getFlag() {
        return this.flag;
    }

    public final void setFlag(boolean bl) {
        this.flag.o(bl);
    }
}
