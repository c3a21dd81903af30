/*
 * Wraps a Google Ad Manager banner in a constraint layout that also holds a report button. Each
 * constructor fills the ad settings, from XML attributes or from arguments, and then calls
 * readAttributes. That call inflates the layout, builds and sizes the AdManagerAdView, adds it to
 * frameAdContainer, wires the load listener and the report click, and requests an ad unless
 * deferRequest is set. requestAd applies the ad unit id once and sends targeting built from the
 * content URL, position, page type, article id and section. Callers forward pause, resume and
 * destroy to the ad view; after destroy the ad view is null and those calls do nothing.
 */
package com.gallaro.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallaro.GallaRoApp;
import com.gallaro.android.R;

import app.viewmodel.AppFonts;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import styles.Styleables;

import app.links.ContextUtils;

public final class AppBannerAd extends ConstraintLayout {
    /**
     * Same value as View.GONE; used to hide the report button.
     */
    public static final int GONE = 8;
    public static final Companion Companion = new Companion();
    /**
     * Called with the AdManagerAdView when the report button is clicked; destroy clears it.
     */
    public Function1 reportListener;

    public AdManagerAdView adView;
    public AdListener adListener;
    public View reportButton;
    /**
     * Set by applyAdUnitId so the unit id is written at most once per view.
     */
    public boolean adUnitIdSet;

    /**
     * A width or height of zero or less makes readAttributes fall back to AdSize.BANNER.
     */
    public int adWidth;
    public int adHeight;
    public String adPos;
    public String adContentUrl;
    public String adUnitPath;
    public String sectionName;
    /**
     * When true, readAttributes skips requestAd, so the caller can set targeting first and then
     * call requestAd itself.
     */
    public boolean deferRequest;
    public boolean isArticle;
    /**
     * Chooses the inline layout. Only the second constructor can set it before readAttributes
     * runs, so the other two constructors always use the standard layout.
     */
    public boolean isInline;

    public AppBannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The strings start empty so that requestAd's length checks have a value when no attribute
        // overrides them.
        this.adPos = "";
        this.adContentUrl = "";
        this.adUnitPath = "";
        this.sectionName = "";

        readAttributes(attrs);
    }

    public AppBannerAd(Context context, int adWidth, int adHeight, String adPos, String adContentUrl, String adUnitPath, String adSectionName, boolean isArticle, boolean isInline) {
        super(context);

        this.adUnitPath = "";
        this.sectionName = "";

        // All values are assigned before readAttributes, because it sizes the ad from adWidth and
        // adHeight and may request an ad straight away.
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        this.adPos = adPos;
        this.adContentUrl = adContentUrl;
        this.adUnitPath = adUnitPath != null ? adUnitPath : "";
        this.sectionName = adSectionName;
        this.isArticle = isArticle;
        this.isInline = isInline;

        readAttributes(null);
    }

    /**
     * adWidth and adHeight stay 0 here, so this banner always uses AdSize.BANNER.
     */
    public AppBannerAd(Context context, String adPos, boolean deferRequest) {
        super(context);

        this.adContentUrl = "";
        this.adUnitPath = "";
        this.sectionName = "";

        this.adPos = adPos;
        this.deferRequest = deferRequest;

        readAttributes(null);
    }

    public static final void onReportClick(AppBannerAd appBannerAd, View view) {
        // Does nothing once destroy has cleared adView, or when no report listener is set.
        if (appBannerAd.adView != null) {
            Function1 listener = appBannerAd.reportListener;
            if (listener != null)
                listener.invoke(appBannerAd.adView);
        }
    }

    // The article id is the second-to-last path segment of the content URL.
    private final String getArticleIdFromContentUrl() {
        // For example, a path of /news/123/story gives the segments news, 123 and story, so the id
        // is 123. A path with fewer than two segments gives null.
        Uri uriParse = Uri.parse(this.adContentUrl);
        List<String> pathSegments = uriParse.getPathSegments();
        if (pathSegments.size() < 2)
            return null;

        String str = uriParse.getPathSegments().get((uriParse.getPathSegments().size() - 2));

        // An empty segment yields null rather than an empty article-id.
        if (str.length() > 0)
            return str;

        return null;
    }

    /**
     * Empties the ad container, detaches and hides the report button, drops both listeners and
     * destroys the SDK view.
     */
    public final void destroy() {
        ((ViewGroup)findViewById(R.id.frameAdContainer)).removeAllViews();
        View onViewById = this.reportButton;
        if (onViewById != null) {
            onViewById.setOnClickListener(null);
        }
        View onViewById2 = this.reportButton;
        if (onViewById2 != null) {
            onViewById2.setVisibility(GONE);
        }
        this.reportListener = null;
        this.adListener = null;
        BaseAdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        // Nulling the field makes later pause, resume, requestAd loads and report clicks no-ops.
        this.adView = null;
    }

    public final void readAttributes(AttributeSet attrs) {
         if (attrs != null) {
             // The indices are positions in Styleables.AppBannerAd. Width and height default to 0
             // and deferRequest to false, while a missing string keeps the constructor's empty
             // value.
             TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.AppBannerAd, 0, 0);
             try {
                 this.adWidth = styledAttributes.getInteger(4, 0);
                 this.adHeight = styledAttributes.getInteger(1, 0);

                 String adPos = styledAttributes.getString(2);
                 if (adPos != null)
                     this.adPos = adPos;

                 String adContentUrl = styledAttributes.getString(0);
                 if (adContentUrl != null)
                     this.adContentUrl = adContentUrl;

                 this.deferRequest = styledAttributes.getBoolean(5, false);

             } finally {
                 // Recycling in finally returns the TypedArray even if a read throws.
                 styledAttributes.recycle();
             }
         }

         if (this.isInline)
             View.inflate(getContext(), R.layout.view_app_banner_ad_inline, this);
         else
             View.inflate(getContext(), R.layout.view_app_banner_ad, this);

         // The report button stays hidden until an ad loads.
         this.reportButton = findViewById(R.id.textReportAd);
         View button = this.reportButton;
         if (button != null)
             button.setVisibility(GONE);

         GallaRoApp instance = GallaRoApp.Companion.getInstance();
         // The ad view is built from the application instance, not from this view's context, so
         // onAdLoaded finds the Activity through the layout's own context.
         this.adView = new AdManagerAdView(instance);

         AdManagerAdView banner = this.adView;
         if (banner != null)
             banner.setId(View.generateViewId());
            
         AdManagerAdView bannerView;

         // For example, 300 by 250 gives new AdSize(300, 250), while a width of 0 with a height of
         // 250 gives AdSize.BANNER.
         if (adWidth <= 0 || adHeight <= 0) {
             bannerView = this.adView;
             if (bannerView != null)
                 bannerView.setAdSizes(AdSize.BANNER);
         } else {
             bannerView = this.adView;
             if (bannerView != null)
                 bannerView.setAdSizes(new AdSize(adWidth, adHeight));
         }

         ((ViewGroup)findViewById(R.id.frameAdContainer)).addView(this.adView);

         AdListener adListener = new AdListener() {
             @Override
             public void onAdLoaded() {
                 super.onAdLoaded();

                 Context context = getContext();
                 Activity activity = ContextUtils.getActivity(context);
                 // If the host Activity is finishing or destroyed when the ad arrives, the banner
                 // is destroyed instead of shown. If no Activity is found, neither flag is set and
                 // the report button is shown.
                 boolean finishing = activity != null && activity.isFinishing();

                 boolean destroyed = false;
                 if (!finishing) {
                     Context context2 = getContext();
                     Activity activity2 = ContextUtils.getActivity(context2);
                     if (activity2 != null)
                         destroyed = activity2.isDestroyed();
                 }
                 if (destroyed || finishing) {
                     AppBannerAd.this.destroy();
                     return;
                 }

                 View button = AppBannerAd.this.reportButton;
                 if (button == null)
                     return;

                 button.setVisibility(View.VISIBLE);
             }
         };
         this.adListener = adListener;

         AdManagerAdView bannerViewFinal = this.adView;
         if (bannerViewFinal != null) {
             bannerViewFinal.setAdListener(adListener);
         }

         View button_2 = this.reportButton;
         if (button_2 != null)
             button_2.setOnClickListener(view -> onReportClick(this, view));

         if (!this.deferRequest)
             requestAd();
     }

    public final void resume() {
        BaseAdView adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
    }

    public final void requestAd() {
        String str = "[AD_TEST] requestAd - contentUrl: " + this.adContentUrl + ", pos: " + this.adPos + ", deferRequest: " + this.deferRequest;
        System.out.println(str);
        // Runs before loadAd so the ad view has a unit id; only the first call has any effect.
        applyAdUnitId();
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

        // Each targeting key is added only when its value is non-empty, except page-type, which is
        // always sent.
        if (this.adContentUrl.length() > 0)
            builder.setContentUrl(this.adContentUrl);

        if (this.adPos.length() > 0)
            builder.addCustomTargeting("pos", this.adPos);

        builder.addCustomTargeting("page-type", this.isArticle ? "article" : "section");

        // article-id is sent only for articles that have a content URL whose path yields an id.
        if (this.isArticle) {
            if (this.adContentUrl.length() > 0) {
                String articleId = getArticleIdFromContentUrl();
                if (articleId != null)
                    builder.addCustomTargeting("article-id", articleId);
            }
        }

        if (this.sectionName.length() > 0)
            builder.addCustomTargeting("section", this.sectionName);

        AdManagerAdView adView = this.adView;
        if (adView != null) {
            adView.loadAd(builder.build());
        }
    }

    public final void pause() {
        BaseAdView adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Only stores the new targeting; no ad is reloaded until requestAd runs. A changed adUnitPath
     * has no effect once applyAdUnitId has already run.
     */
    public final void updateContext(String contentUrl, String adUnitPath, String sectionName, boolean isArticle) {
        this.adContentUrl = contentUrl;
        this.adUnitPath = adUnitPath != null ? adUnitPath : "";
        this.sectionName = sectionName;
        this.isArticle = isArticle;
        invalidate();
        requestLayout();
    }

    /** The story-list (V2) name of updateContext. */
    public final void setAdTargeting(String contentUrl, String adUnitPath, String sectionName, boolean isArticle) {
        updateContext(contentUrl, adUnitPath, sectionName, isArticle);
    }

    // The ad unit id is applied only once per view.
    public final void applyAdUnitId() {
        if (this.adUnitIdSet) {
            return;
        }
        // The unit id comes from adUnitPath as it stands at the first requestAd.
        String adUnitId = AppFonts.Companion.toAdUnitId(this.adUnitPath);
        String str = "[AD_TEST] setAdUnitId: " + adUnitId;
        System.out.println(str);
        BaseAdView adView = this.adView;
        if (adView != null) {
            adView.setAdUnitId(adUnitId);
        }
        this.adUnitIdSet = true;
    }

    public final Function1 getReportListener() {
        return this.reportListener;
    }

    public final void setReportListener(Function1 reportListener) {
        this.reportListener = reportListener;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
