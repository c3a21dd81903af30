package app.article

import android.content.Context

/**
 * The list shown by the select-items screen: its kind and its rows.
 */
data class SelectItems(
    val type: Type,
    val items: List<SelectItem>
) {
    /** The kinds of lists, passed to the screen as the ordinal; in step with SelectItem.Type. */
    enum class Type {
        HOME_DEFAULT,
        THEME;

        val itemType: SelectItem.Type
            get() = SelectItem.Type.valueOf(name)
    }

    companion object {
        /** The list of the given kind, built by SelectItem.create. */
        @JvmStatic
        fun create(type: Type, context: Context): SelectItems =
            SelectItems(type, SelectItem.create(type.itemType, context))
    }
}
