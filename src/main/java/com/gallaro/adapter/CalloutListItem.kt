/*
 * List item wrapping one Callout model for a callout row.
 */
package com.gallaro.adapter

import com.gallaro.model.Callout

class CalloutListItem(val callout: Callout) : ListItem()
