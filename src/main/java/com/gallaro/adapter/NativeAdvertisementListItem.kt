/*
 * Stateless entry that extends AdvertisementListItem, passing it 0, and adds no members.
 */
package com.gallaro.adapter

class NativeAdvertisementListItem : AdvertisementListItem(0)
