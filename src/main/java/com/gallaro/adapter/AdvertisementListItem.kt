/*
 * Abstract base for ad list items, holding the index that picks an ad view.
 */
package com.gallaro.adapter

abstract class AdvertisementListItem(val adIndex: Int) : ListItem()
