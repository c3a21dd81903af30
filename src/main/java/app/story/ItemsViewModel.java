package app.story;

import android.app.Application;

import androidx.annotation.NonNull;

import app.article.SelectItem;

import java.util.List;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsViewModel extends BaseViewModel {

    @NonNull
    public final Application context;
    public final MutableLiveData items;

    public ItemsViewModel(@NonNull Application context) {
        this.context = context;
        this.items = new MutableLiveData();
    }

    // Expose LiveData to be observed in the UI
    @NonNull
    public MutableLiveData getItems() {
        return items;
    }

    /** The select-items screen's name for toggleItem. */
    public final void selectItem(@NonNull SelectItem item) {
        toggleItem(item);
    }

    // Handles mutually exclusive toggle logic
    public final void toggleItem(@NonNull SelectItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        List<SelectItem> vals = List.class.cast(items.getValue());

        if (vals != null) {
            // Loop through every item and set 'selected' based on ID match
            for (SelectItem selection : vals) {
                // Exactly the items sharing the given item's id end up selected and all others are
                // cleared, giving a single choice when ids are unique.
                selection.setSelected(Intrinsics.areEqual(selection.getId(), item.getId()));
            }
        }

        // Refresh the LiveData to trigger the UI update
        items.setValue(vals);
    }

    // Loads the items for the given type
    public final void loadItems(@NonNull SelectItem.Type type) {
        // Replaces the whole list, so any earlier selection is dropped.
        Intrinsics.checkNotNullParameter(type, "type");

        // Build the items for the given type
        List<SelectItem> cached = SelectItem.Companion.create(type, context);

        // Push to the LiveData container
        items.setValue(cached);
    }
}
