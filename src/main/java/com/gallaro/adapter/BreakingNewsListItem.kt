/*
 * List item wrapping one BreakingNews model for the breaking-news row.
 */
package com.gallaro.adapter

import com.gallaro.model.BreakingNews

class BreakingNewsListItem(val breakingNews: BreakingNews) : ListItem()
