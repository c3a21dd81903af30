/*
 * Places one shared banner ad into a list row. bindAd treats the item's viewType as an index into
 * the given ad views and moves the chosen banner into this holder's container, so a banner may
 * leave another row when it is bound here.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.gallaro.android.R
import com.gallaro.view.AppBannerAd

class AdViewHolder(
    val parent: ViewGroup,
    view: View = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_advertisement, parent, false)
) : BaseViewHolder(view) {
    fun bindAd(
        adItem: ViewTypeItem,
        adViews: List<AppBannerAd>,
        context: Context,
        listener: ((Any?) -> Unit)?
    ) {
        val container = itemView as ViewGroup
        // Clears whatever banner this recycled row showed before.
        container.removeAllViews()
        var adIndex = adItem.viewType
        println("[AD_TEST] bindAd: $adIndex, adViews.count = ${adViews.size}")
        if (adIndex >= adViews.size) {
            // Keep the ad index parity in line with the number of available ads
            val shouldBeDivisibleByTwo = adIndex % 2 == 0
            if (shouldBeDivisibleByTwo && adViews.size % 2 == 0 || !shouldBeDivisibleByTwo && adViews.size % 2 != 0) {
                // Worked cases: index 6 with 4 ads gives 2, index 5 with 4 ads gives 3, and index
                // 3 with 1 ad gives -1, which the range check below skips.
                adIndex = adViews.size - 2
            } else {
                adIndex = adViews.size - 1
            }
            println("[AD_TEST] ^ adjusted adIndex = $adIndex")

        }
        if (adIndex in adViews.indices) {
            val adView = adViews[adIndex]
            adView.id = R.id.bannerAd
            // A view can have only one parent, so addView would throw if the banner were still
            // attached to another row.
            adView.parent?.let { (it as? ViewGroup)?.removeView(adView) }
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = context.resources.getDimensionPixelSize(R.dimen.inline_ad_margin)
                marginEnd = context.resources.getDimensionPixelSize(R.dimen.inline_ad_margin)
                topMargin = context.resources.getDimensionPixelSize(R.dimen.inline_ad_margin)
            }
            adView.layoutParams = params
            container.addView(adView)
            adView.setReportListener(listener)
        }
    }
}
