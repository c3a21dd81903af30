/*
 * Stateless ListItem whose type alone marks a header entry in the list.
 */
package com.gallaro.adapter

class HeaderListItem : ListItem()
