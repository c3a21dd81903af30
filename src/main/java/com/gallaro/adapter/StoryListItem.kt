/*
 * List entry that pairs a story with its changeable saved and read flags.
 */
package com.gallaro.adapter

import com.gallaro.model.Story

class StoryListItem(val story: Story,
                    var isSaved: Boolean,
                    var isRead: Boolean) : ListItem()
