/*
 * List item with no data, marking where the coming-soon row goes.
 */
package com.gallaro.adapter

class ComingSoonListItem : ListItem()
