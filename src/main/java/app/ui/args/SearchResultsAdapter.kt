/*
 * Keeps a search result list that is made of result rows plus one trailing row: either a "load
 * more" button or a loading indicator. setResults and showLoadingOnly replace the whole list and
 * then call onUpdated. appendResults, setLoadingVisible and refreshReadStates edit it in place and
 * send the matching insert, change or remove notifications, so rows animate. Read-state changes go
 * out as a Bundle payload that bindPayloads turns into a single setRead on the row's binding
 * instead of a full rebind.
 */
package app.ui.args

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.article.SearchResult
import app.databinding.ButtonBinding
import app.databinding.ItemSearchResultBinding
import app.story.SearchViewModel
import com.gallaro.android.R
import androidx.databinding.DataBindingUtil

class SearchResultsAdapter(
        private val context: Context, private val searchViewModel: SearchViewModel,
        private val onResultClick: ((SearchResult) -> Unit)?, private val onLoadMoreClick: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the row kinds returned by getItemViewType and switched on in onCreateViewHolder.
     * viewTypeLoading is 0, and it is also the answer given for positions past the end of the
     * list.
     */
    private val viewTypeResult = 1
    private val viewTypeLoadMore = 2
    private var viewTypeLoading = 0
    /**
     * Invoked only after setResults and showLoadingOnly, and not after the partial updates.
     */
    var onUpdated: (() -> Unit)? = null
    private var items: List<SearchListItem> = emptyList()
    /**
     * Counts real results only, so the trailing load-more or loading row is left out.
     */
    fun getResultCount(): Int = items.count { it is SearchResultListItem }
    /**
     * Each result is wrapped with its current read mark. For example, 3 results give 4 rows: r1,
     * r2, r3 and LoadMore. An empty list gives no rows at all and no load-more button.
     */
    fun setResults(results: List<SearchResult>) {
        items = results.map { SearchResultListItem(it, searchViewModel.hasSuggestion(it)) }.toMutableList()
        if (results.isNotEmpty()) {
            (items as MutableList<SearchListItem>).add(LoadMoreItem())
        }
        notifyDataSetChanged()
        onUpdated?.invoke()
    }

    /** Shows or hides the loading row at the end of the list (see [setLoadingVisible]). */
    fun setLoadingMore(isLoading: Boolean) = setLoadingVisible(isLoading)

    /** The list as a single loading row, while a new query runs (see [showLoadingOnly]). */
    fun showLoading() = showLoadingOnly()

    /** Adds a further page of results (see [appendResults]). */
    fun addResults(results: List<SearchResult>) = appendResults(results)

    /** The rows' read marks follow the suggestions (see [refreshReadStates]). */
    fun refreshSuggestions() = refreshReadStates()

    /**
     * If the list is already a single loading row, this returns early, so repeated calls cause no
     * full redraw and no extra onUpdated.
     */
    fun showLoadingOnly() {
        if (!(items.size == 1 && items.any { it is LoadingItem })) {
            items = listOf(LoadingItem())
            notifyDataSetChanged()
            onUpdated?.invoke()
        }
    }

    /**
     * Updates the read flag of each result in place and sends a payload only for the rows whose
     * flag actually changed. The "isRead" and "isReadChange" keys are the ones bindPayloads reads.
     */
    fun refreshReadStates() {
        items.forEachIndexed { index, it ->
            if (it is SearchResultListItem) {
                val newRead = searchViewModel.hasSuggestion(it.result)
                if (newRead != it.read) {
                    it.read = newRead
                    val bundle = Bundle().apply {
                        putBoolean("isRead", newRead)
                        putBoolean("isReadChange", true)
                    }
                    notifyItemChanged(index, bundle)
                }
            }
        }
    }

    /**
     * The tail row is removed and the new results are added, followed by a fresh LoadMore.
     * Example: [r1, r2, LoadMore] plus 2 results gives [r1, r2, a, b, LoadMore]. inserted starts
     * at 3, the old tail at position 2 is reported as changed, and then 2 rows are reported
     * inserted at position 3.
     */
    fun appendResults(results: List<SearchResult>) {
        val newList = items.toMutableList()
        val lastPlusOne = items.size
        // remove the Loading and LoadMore cards at the tail
        val hadLoading = newList.removeAll { it is LoadingItem }
        val hadLoadMore = newList.removeAll { it is LoadMoreItem }
        if (results.isNotEmpty()) {
            val adapterResults = results.map { SearchResultListItem(it, searchViewModel.hasSuggestion(it)) }
            // append the search results, plus a tail LoadMoreItem
            newList.addAll(adapterResults)
            newList.add(LoadMoreItem())
            items = newList
            var inserted = results.size+1
            if (hadLoading || hadLoadMore) {
                notifyItemChanged(lastPlusOne-1)
                inserted--
            }
            if (inserted > 0) {
                notifyItemRangeInserted(lastPlusOne, inserted)
            }
        } else if (hadLoading || hadLoadMore){
            items = newList
            // notify the removed tail card
            notifyItemRangeRemoved(newList.size, 1)
        }
    }

    /**
     * Passing false changes nothing. When true, it does nothing if a loading row already exists;
     * otherwise a LoadMore tail is turned into the loading row (reported as a change at the last
     * position), or a new loading row is appended (reported as an insert).
     */
    fun setLoadingVisible(isVisible: Boolean) {
        if (isVisible) {
            val loadingCount = items.count { it is LoadingItem }
            if (loadingCount == 0) {
                // We have no loading card
                val lastPlusOne = items.size
                val itemsCopy = items.toMutableList()
                // drop the LoadMore card, if any
                val hadLoadMore = itemsCopy.removeAll { it is LoadMoreItem }
                // Append the loading indicator
                itemsCopy.add(LoadingItem())
                items = itemsCopy
                // notify
                if (hadLoadMore) {
                    notifyItemChanged(lastPlusOne - 1)
                } else {
                    notifyItemRangeInserted(lastPlusOne, 1)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any list entry that is not a result, a load-more or a loading row falls back to the result
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= items.size)
            viewTypeLoading
        else {
            val item = items[position]

            if (item is SearchResultListItem)
                viewTypeResult
            else if (item is LoadMoreItem)
                viewTypeLoadMore
            else if (item is LoadingItem)
                viewTypeLoading
            else {
                viewTypeResult
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchBaseViewHolder {
        return when (viewType) {
            viewTypeLoading -> LoadingViewHolder(parent)

            viewTypeResult -> SearchResultViewHolder(parent)

            viewTypeLoadMore -> LoadMoreViewHolder(parent)

            else -> throw RuntimeException("unknown viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as SearchBaseViewHolder, position)
    }

    /**
     * RecyclerView calls this variant for every bind, so all binds go through bindPayloads first.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        bindPayloads(holder as SearchBaseViewHolder, position, payloads)
    }

    private fun bindItem(holder: SearchBaseViewHolder, position: Int) {
        if (holder is SearchResultViewHolder && items.size > position && items[position] is SearchResultListItem) {
            val ii = items[position] as SearchResultListItem
            holder.bind(ii)

            holder.itemView.setOnClickListener { onResultClick?.invoke(ii.result) }
        } else if (holder is LoadMoreViewHolder) {
            holder.setTitle(context.getString(R.string.load_more))
            holder.binding.button.setOnClickListener { onLoadMoreClick?.invoke() }
        }
    }

    /**
     * Only the first payload is examined. A Bundle carrying isReadChange updates just the read
     * mark on a result row, and any other non-empty payload leaves the row as it is. An empty
     * payload list falls through to the base method, which does the full bindItem bind.
     */
    private fun bindPayloads(holder: SearchBaseViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            val payload = payloads.first()
            if (payload is Bundle) {
                val isReadChange = payload.getBoolean("isReadChange", false)
                val isRead = payload.getBoolean("isRead", false)
                if (holder is SearchResultViewHolder && isReadChange) {
                    holder.binding.setRead(isRead)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    abstract class SearchListItem {
    }

    /**
     * read is mutable so that refreshReadStates can update it in place.
     */
    class SearchResultListItem(val result: SearchResult, var read: Boolean) : SearchListItem() {
    }

    class LoadingItem : SearchListItem() {
    }

    class LoadMoreItem : SearchListItem() {
    }

    abstract class SearchBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    class SearchResultViewHolder(
            private val parent: ViewGroup,
            val binding: ItemSearchResultBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_search_result, parent, false)
    ) : SearchBaseViewHolder(binding.root) {
        fun bind(item: SearchResultListItem) {
            binding.setResult(item.result)
            binding.setRead(item.read)
        }
    }

    /**
     * Reuses the item_action button layout. bindItem sets its title to the load_more string and
     * sends button clicks to onLoadMoreClick.
     */
    class LoadMoreViewHolder(
            private val parent: ViewGroup,
            val binding: ButtonBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_action, parent, false)
    ) : SearchBaseViewHolder(binding.root) {
        fun setTitle(title: String) {
            this.binding.title = title
        }
    }

    /**
     * Inflates item_loading without data binding, and nothing is bound to it afterwards.
     */
    class LoadingViewHolder(
            private val parent: ViewGroup,
            view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
    ) : SearchBaseViewHolder(view) {
    }
}
