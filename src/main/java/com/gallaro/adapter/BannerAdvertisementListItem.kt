/*
 * Banner ad list item, adding nothing beyond the inherited ad index.
 */
package com.gallaro.adapter

class BannerAdvertisementListItem(adIndex: Int) : AdvertisementListItem(adIndex)
