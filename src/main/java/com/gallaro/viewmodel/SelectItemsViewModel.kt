/*
 * Holds the items for one type and enables only those whose id matches the selected item.
 */
package com.gallaro.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.gallaro.model.Item
import javax.inject.Inject

class SelectItemsViewModel @Inject constructor(val context: Application) : BaseViewModel() {

    val items = MutableLiveData<List<Item>>()

    fun start(type: Item.Type) {
        items.value = Item.itemsForType(type, context)
    }

    fun select(item: Item) {
        items.value?.let {
            for (it1 in it)
                it1.enable = it1.id == item.id

        }
        // Items are changed in place, so the same list is set again to notify observers.
        items.value = items.value
    }
}
