/*
 * Shows a custom-format native ad from the Google Mobile Ads SDK as a list row. bind records an
 * impression, copies the ad's named text and image assets into the layout and wires clicks back to
 * the ad. It then builds the advertiser line with a space and lets adjustAdvertiserForOptimalFit
 * measure the row and rebuild the line with a newline if it would not fit beside the image. A null
 * ad leaves the fields null or empty and makes clicks do nothing.
 */
package com.gallaro.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.databinding.ItemNativeAdvertisementBinding
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class NativeAdvertisementViewHolder(
    private val parent: ViewGroup,
    val binding: ItemNativeAdvertisementBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_native_advertisement,
            parent,
            false
    )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
            nativeAd: NativeCustomFormatAd?,
            isRead: Boolean
    ) {

        val headline: String? = nativeAd?.getText("ClickURLforappcompatability")?.toString()
        println("[AD_TEST] binding native: $headline")

        // This runs on every bind call, including a rebind of the same ad.
        nativeAd?.recordImpression()

        binding.headline = nativeAd?.getText("Headline")?.toString()

        val imageUrl = nativeAd?.getImage("Image")?.uri?.toString()
        binding.imageUrl = imageUrl

        binding.textAdvertiser.text = advertiserText(nativeAd, " ")
        adjustAdvertiserForOptimalFit(nativeAd)

        binding.isRead = isRead

        // Image taps are reported as clicks on the Image asset, and taps anywhere else on the row
        // are reported as Headline.
        binding.imageMain.setOnClickListener {
            println("[AD_TEST] clicked on image")
            nativeAd?.performClick("Image")
        }
        binding.root.setOnClickListener {
            println("[AD_TEST] clicked on Headline")
            nativeAd?.performClick("Headline")
        }
    }

    private fun adjustAdvertiserForOptimalFit(nativeAd: NativeCustomFormatAd?) {
        // Zero specs mean UNSPECIFIED, so measuredWidth is the width the row wants, not its
        // laid-out width.
        binding.root.measure(0, 0)

        val itemImageWidthOnPixels = binding.root.resources.getDimensionPixelSize(R.dimen.item_story_image_width)
        val imageWidthPlusPadding = itemImageWidthOnPixels / binding.root.resources.displayMetrics.density

        val defaultMarginInPixels = binding.root.resources.getDimensionPixelSize(R.dimen.default_margin)
        val defaultMarginPadding = defaultMarginInPixels / binding.root.resources.displayMetrics.density

        val adTextWidth = binding.textAdvertiser.paint.measureText(binding.textAdvertiser.text.toString()) / binding.root.resources.displayMetrics.density
        // Space left for the text after one image and three margins, in dp; for example, a 360 dp
        // row with a 100 dp image and 16 dp margins leaves 212 dp, so a 230 dp line wraps.
        val adTextAvailableWidth = binding.root.measuredWidth / binding.root.resources.displayMetrics.density - defaultMarginPadding - imageWidthPlusPadding - defaultMarginPadding - defaultMarginPadding

        val willWrap = adTextWidth >= adTextAvailableWidth

        if (willWrap) {
            binding.textAdvertiser.text = advertiserText(nativeAd, separator = "\n")
        }
    }

    /**
     * Returns the uppercased Preamble in bold, then the separator, then SponsorText.
     * INCLUSIVE_EXCLUSIVE keeps the bold span from growing over text appended after it, and with
     * no ad only the separator remains.
     */
    private fun advertiserText(nativeAd: NativeCustomFormatAd?, separator: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            val styleSpanBold = StyleSpan(Typeface.BOLD)

            var builderStartIndex = this.length
            append(nativeAd?.getText("Preamble")?.toString()?.uppercase() ?: "")
            setSpan(styleSpanBold, builderStartIndex, this.length, SPAN_INCLUSIVE_EXCLUSIVE)

            append(separator)
            append(nativeAd?.getText("SponsorText") ?: "")
        }
    }
}
