/*
 * List item holding a Date, shown by the date row holder.
 */
package com.gallaro.adapter

import java.util.Date

class DateListItem(val date: Date) : ListItem()
