/*
 * Places one preloaded banner ad view into a recycled row, choosing it by the item's ad index from
 * a list the caller supplies. Binding empties the row and pulls the index back into the list when
 * it runs past the end. It then detaches the ad view from any earlier parent and gives it
 * wrap-content layout params with the inline ad margin on start, end and top. Finally it adds the
 * view to the row and sets its click report callback.
 */
package com.gallaro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.view.AppBannerAd
import com.google.android.gms.ads.admanager.AdManagerAdView

class BannerAdvertisementViewHolder(
    private val parent: ViewGroup,
    view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_advertisement, parent, false)
) : RecyclerView.ViewHolder(view) {
    fun bind(adItem: BannerAdvertisementListItem, adViews: MutableList<AppBannerAd>,
             context: Context, reportAdClickCallback: ((AdManagerAdView) -> Unit)?) {
        val parent = itemView as ViewGroup
        parent.removeAllViews()
        var adIndex = adItem.adIndex
        println("[AD_TEST] bindAd: ${adIndex}, adViews.count = ${adViews.count()}")

        // Past the end of the pool, reuse an ad view whose index has the same parity
        if (adIndex >= adViews.count()) {
            // With 4 views, index 6 (both even) becomes 2 and index 5 becomes 3, so an overflowing
            // index lands on one of the last two views with its own parity.
            adIndex = if (adIndex % 2 == 0 && adViews.count() % 2 == 0 ||
                          adIndex % 2 != 0 && adViews.count() % 2 != 0) {
                adViews.count() - 2
            } else {
                adViews.count() - 1
            }
            println("[AD_TEST] ^ adjusted adIndex = $adIndex")
        }

        val adView = adViews[adIndex]
        adView.id = com.gallaro.android.R.id.bannerAd
        // A view can have only one parent, so the ad view must leave the row it was last shown in
        // before addView below.
        adView.parent?.let {
            (it as? ViewGroup)?.removeView(adView)
        }
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.marginStart = context.resources.getDimensionPixelSize(R.dimen.inline_ad_margin)
        lp.marginEnd = context.resources.getDimensionPixelSize(R.dimen.inline_ad_margin)
        lp.topMargin = context.resources.getDimensionPixelSize(R.dimen.inline_ad_margin)
        adView.layoutParams = lp
        parent.addView(adView)
        adView.reportListener = reportAdClickCallback
    }
}
