/*
 * List entry holding a title and an optional breakerSlug.
 */
package com.gallaro.adapter

class TitleListItem(val title: String, val breakerSlug: String?) : ListItem()
