/*
 * Stateless ListItem whose type alone marks a loading position in the list.
 */
package com.gallaro.adapter

class LoadingListItem : ListItem()
