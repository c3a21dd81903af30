package app.story;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.b0_2;

import app.article.SelectItem;

import java.util.List;

import ms.t_2;

public final class ItemsViewModel extends BaseViewModel {

    @NonNull
    public final Application context;
    public final b0_2 items;

    public ItemsViewModel(@NonNull Application context) {
        this.context = context;
        this.items = new b0_2();
    }

    // Expose LiveData to be observed in the UI
    @NonNull
    public b0_2 getItems() {
        return items;
    }

    // Handles mutually exclusive toggle logic
    public final void toggleItem(@NonNull SelectItem item) {
        t_2.f(item, "item");

        List<SelectItem> vals = List.class.cast(items.f());

        if (vals != null) {
            // Loop through every item and set 'selected' based on ID match
            for (SelectItem selection : vals) {
                // Exactly the items sharing the given item's id end up selected and all others are
                // cleared, giving a single choice when ids are unique.
                selection.setSelected(t_2.a(selection.getId(), item.getId()));
            }
        }

        // Refresh the LiveData to trigger the UI update
        items.o(vals);
    }

    // Loads the items for the given type
    public final void loadItems(@NonNull SelectItem.Type type) {
        // Replaces the whole list, so any earlier selection is dropped.
        t_2.f(type, "type");

        // Build the items for the given type
        List<SelectItem> cached = SelectItem.Companion.create(type, context);

        // Push to the LiveData container
        items.o(cached);
    }
}
