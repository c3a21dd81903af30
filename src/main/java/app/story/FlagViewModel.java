/*
 * Holds one boolean as LiveData; it stays unset until setFlag is first called, and setFlag uses
 * setValue, so it must run on the main thread.
 */
package app.story;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FlagViewModel extends ViewModel {
    public final MutableLiveData flag = new MutableLiveData();

    public final LiveData getFlag() {
        return this.flag;
    }

    public final void setFlag(boolean bl) {
        this.flag.setValue(bl);
    }
}
