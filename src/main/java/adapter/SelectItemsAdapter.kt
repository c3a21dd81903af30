/*
 * Drives a RecyclerView of selectable SelectItem rows, each inflated from the radio layout and
 * bound through data binding. A layout attribute hands lists to the companion binding adapter,
 * which passes them to submitItems; that swaps in the whole list and asks for a full rebind. Taps
 * on a row call the optional callback with that row's item.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.article.SelectItem
import app.databinding.ToggleItemBinding
import com.gallaro.android.R

class SelectItemsAdapter(
    private val onItemClick: ((SelectItem) -> Unit)?
) : RecyclerView.Adapter<BaseViewHolder>() {

    var items = emptyList<SelectItem>()
        private set

    companion object {
        /**
         * The RecyclerView's adapter must be a SelectItemsAdapter when this runs, or the cast
         * throws; null input is ignored.
         */
        @BindingAdapter("android:bindedSelectItems")
        @JvmStatic
        fun RecyclerView.setItems(settingItems: List<SelectItem>?) {
            if (settingItems != null) {
                (adapter as SelectItemsAdapter).submitItems(settingItems)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SelectItemHolder(parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Skips binding when the position is beyond the current list.
        if (holder is SelectItemHolder && items.count() > position) {
            holder.bind(items[position])
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(items[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    fun submitItems(items: List<SelectItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    class SelectItemHolder(
        val parent: ViewGroup,
        private val binding: ToggleItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_radio, parent, false
        )
    ) : BaseViewHolder(binding.root) {
        fun bind(item: SelectItem) {
            binding.setItem(item)
        }
    }


}
