/*
 * Holds one page of stories together with its source and whether more pages follow; displayItems
 * reorders them only for the featured layout.
 */
package com.gallaro.model

data class StoryList(val items: List<Story>,
                     val type: ResponseType,
                     val page: Int? = null,
                     val isEnd: Boolean = true) {
    enum class DisplayType {
        STANDARD,
        FEATURED
    }

    enum class ResponseType {
        SAVED,
        CACHED,
        API
    }

    fun displayItems(type: DisplayType): List<Story> {
        return when (type) {
            DisplayType.STANDARD -> this.items
            DisplayType.FEATURED -> {
                val tempItems = ArrayList<Story>()
                val list = ArrayList<Story>(this.items)
                // In featured order, breaker stories move behind the fifth other story: items 1–7
                // with breakers 2 and 6 become 1,3,4,5,7,2,6, and with fewer than five other
                // stories the breakers are left out.
                val breakerItems = list.filter { it.breakerSlug != null }
                list.removeAll(breakerItems)
                list.forEachIndexed { index, element ->
                    tempItems.add(element)
                    if(index == 4) tempItems.addAll(breakerItems) // Add breakers after the fifth item
                }
                tempItems
            }
        }
    }
}
