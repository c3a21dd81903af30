/*
 * Stateless ListItem whose type alone marks where the search row goes.
 */
package com.gallaro.adapter

class SearchListItem : ListItem()
