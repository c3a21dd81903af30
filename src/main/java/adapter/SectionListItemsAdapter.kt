/*
 * Feeds a RecyclerView with Section rows through data binding. The static binding adapter lets a
 * layout attribute push a list into the adapter, and submitItems replaces the list and redraws
 * every row. Each row binds its Section and forwards taps to the optional click callback. Every
 * position uses the same view type and holder.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.article.Section
import app.databinding.LinkItemBindingBase
import app.story.LatestItemsViewModel
import com.gallaro.android.R

class SectionListItemsAdapter(
    val sectionListViewModel: LatestItemsViewModel,
    private val onItemClick: ((Section) -> Unit)?
) : RecyclerView.Adapter<BaseViewHolder>() {

    var items = emptyList<Section>()
        private set

    companion object {
        /**
         * Needs this adapter already set on the RecyclerView, because the cast fails otherwise; a
         * null list leaves the current rows unchanged.
         */
        @BindingAdapter("bindedLinkItems")
        @JvmStatic
        fun RecyclerView.bindItems(items: List<Section>?) {
            if (items != null) {
                (adapter as SectionListItemsAdapter).submitItems(items)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SectionItemHolder(parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is SectionItemHolder && items.count() > position) {
            holder.bind(items[position])
            holder.itemView.setOnClickListener {
                // Reads the list when tapped, using the position captured at bind time.
                onItemClick?.invoke(items[position])
            }
        }
    }

    override fun getItemCount(): Int = items.count()

    override fun getItemViewType(position: Int): Int = 0

    fun submitItems(items: List<Section>) {
        this.items = items
        notifyDataSetChanged()
    }

    class SectionItemHolder(
        val parent: ViewGroup,
        private val binding: LinkItemBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_section, parent, false
        )
    ) : BaseViewHolder(binding.root) {
        fun bind(section: Section) {
            binding.setLink(section)
        }
    }


}
