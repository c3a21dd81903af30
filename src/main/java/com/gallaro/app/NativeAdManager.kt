/*
 * Loads custom-format native ads and publishes them to observers through LiveData. setup stores
 * the content URL, section slug and section name, and rebuilds the AdLoader when any of them
 * changes. requestAd then builds a request targeted with those values. If requestAd is called
 * before any loader exists, the call is remembered and replayed once setupAdLoader finishes. Each
 * newly published ad destroys the previous one, and after destroy any ad that still arrives is
 * destroyed instead of published.
 */
package com.gallaro.app

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class NativeAdManager {

    data class NativeAdContainer(val ad: NativeCustomFormatAd?)

    /**
     * Set to an empty container when a load fails and on destroy, so observers can clear an ad
     * that is on screen.
     */
    val nativeAd = MutableLiveData<NativeAdContainer>() // container holds a null ad if no ad
    val nativeAdClickUrl = MutableLiveData<String>()

    private var adLoader: AdLoader? = null
    private var isDestroyed: Boolean = false
    /**
     * requestAd sets this when no loader exists yet, and the end of setupAdLoader clears it and
     * acts on it.
     */
    private var requestAdOnAdLoaderSetup = false

    private var adContentUrl = ""
    private var adSectionSlug = ""
    private var adSectionName = ""

    fun setup(contentUrl: String, sectionSlug: String?, sectionName: String, context: Context) {
        println("[AD_TEST] AdManager.setup: $contentUrl -> $sectionName")
        var shouldSetupAdLoader = false

        if (contentUrl != this.adContentUrl) {
            shouldSetupAdLoader = true
            this.adContentUrl = contentUrl
        }

        // A null slug is stored as empty, so null and "" count as the same section, and adUnitId
        // falls back to the base unit.
        val secureAdSectionSlug = sectionSlug ?: ""
        if (secureAdSectionSlug != this.adSectionSlug) {
            shouldSetupAdLoader = true
            this.adSectionSlug = secureAdSectionSlug
        }

        if (sectionName != this.adSectionName) {
            shouldSetupAdLoader = true
            this.adSectionName = sectionName
        }

        // The loader is built on the first call even when all three values equal the empty
        // defaults, e.g. setup("", null, "", ctx).
        if (adLoader == null || shouldSetupAdLoader) {
            setupAdLoader(context)
        }
    }

    fun requestAd() {
        println("[AD_TEST] AdManager.requestAd")
        if (adLoader == null) {
            requestAdOnAdLoaderSetup = true
        } else {
            val adXBuilder = AdManagerAdRequest.Builder()
            if (this.adContentUrl.isNotEmpty()) {
                adXBuilder.setContentUrl(this.adContentUrl)
            }
            if (adSectionName.isNotEmpty()) {
                adXBuilder.addCustomTargeting("section", adSectionName)
            }

            adLoader?.loadAd(adXBuilder.build())
        }
    }

    fun destroy() {
        nativeAd.value?.ad?.destroy()
        nativeAd.value = NativeAdContainer(null)

        // Once this is set, the load callback destroys every later ad instead of publishing it.
        isDestroyed = true
    }

    private fun setupAdLoader(context: Context) {
        println("[AD_TEST] AdManager.setupAdLoader: ${Constants.adUnitId(adSectionSlug)}")
        adLoader = AdLoader.Builder(context, Constants.adUnitId(adSectionSlug))
                .forCustomFormatAd(
                        "12064543",
                        { ad ->
                            println("[AD_TEST] AdManager.gotAd: ${ad.getText("Headline")}")

                            if (isDestroyed) {
                                ad.destroy()
                                return@forCustomFormatAd
                            }

                            // The previous ad is destroyed before it is replaced, so only the
                            // current ad holds resources.
                            nativeAd.value?.ad?.destroy()
                            nativeAd.value = NativeAdContainer(ad)
                        }
                ) { ad, assetName ->
                    println("[AD_TEST] clicked on this ad!: $assetName -> ${ad.getText("ClickURLforappcompatability")}")
                    // A URL is published only when the ad supplies this text asset; otherwise no
                    // value is emitted.
                    val clickUrl = ad.getText("ClickURLforappcompatability")
                    if (clickUrl != null) {
                        nativeAdClickUrl.value = clickUrl.toString()
                    }
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        println("[AD_TEST] AdManager.adError: $adError")

                        nativeAd.value?.ad?.destroy()
                        nativeAd.value = NativeAdContainer(null)
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().setReturnUrlsForImageAssets(true).build())
                .build()

        // The flag is cleared before requestAd runs, so the deferred request is sent once.
        // adLoader is already assigned at this point, so requestAd takes the load branch.
        if (requestAdOnAdLoaderSetup) {
            requestAdOnAdLoaderSetup = false
            requestAd()
        }
    }

}
