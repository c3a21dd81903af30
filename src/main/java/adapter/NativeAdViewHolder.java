/*
 * Renders one custom-format native ad in a row. bind records an impression and sets the headline,
 * the image URL and a caption made of a bold upper-cased preamble plus sponsor text. wrapHeadline
 * then may rebuild the caption on two lines when it is too wide. Image clicks are reported to the
 * ad as "Image", and clicks elsewhere on the root as "Headline". A null ad is accepted: fields
 * fall back to null or empty text.
 */
package adapter;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.CaptionedImageBinding;

import com.gallaro.android.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.databinding.DataBindingUtil;

public final class NativeAdViewHolder extends BaseViewHolder {
    public final ViewGroup parent;
    public final CaptionedImageBinding binding;

    public NativeAdViewHolder(ViewGroup parent, CaptionedImageBinding binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }

    /**
     * Bit 2 of mask selects inflating item_native_advertisement from the parent's context in place
     * of the binding argument.
     */
    public NativeAdViewHolder(ViewGroup parent, CaptionedImageBinding binding, int mask, DefaultConstructorMarker marker) {
        this(parent,
                (mask & 2) != 0
                ? (CaptionedImageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_native_advertisement, parent,
                false) : binding);
    }

    /**
     * The form Kotlin callers use: the default binding is inflated.
     */
    public NativeAdViewHolder(ViewGroup parent) {
        this(parent, null, 2, null);
    }

    public static final void onImageClick$lambda$1(NativeCustomFormatAd ad, View view) {
        System.out.println("[AD_TEST] clicked on image");
        if (ad != null) ad.performClick("Image");
    }

    public static final void onHeadlineClick$lambda$2(NativeCustomFormatAd ad, View view) {
        System.out.println("[AD_TEST] clicked on Headline");
        if (ad != null) ad.performClick("Headline");
    }

    /**
     * measure(0, 0) measures the root with unspecified limits, so getMeasuredWidth below holds its
     * natural width.
     */
    public final void wrapHeadline(NativeCustomFormatAd ad) {
        binding.getRoot().measure(0, 0);
        // Every size is converted from pixels to dp by dividing by display density, so the
        // comparison below does not depend on density.
        float imageWidth = ((float) binding.getRoot().getResources().getDimensionPixelSize(R.dimen.item_story_image_width)) / binding.getRoot().getResources().getDisplayMetrics().density;
        float margin = ((float) binding.getRoot().getResources().getDimensionPixelSize(R.dimen.default_margin)) / binding.getRoot().getResources().getDisplayMetrics().density;
        float titleWidth = binding.captionText.getPaint().measureText(binding.captionText.getText().toString()) / binding.getRoot().getResources().getDisplayMetrics().density;
        // Room for the caption is the root width less the image and three margins; e.g. a 360 dp
        // row, a 100 dp image and 16 dp margins leave 212 dp.
        float maxTitleWidth = ((float) binding.getRoot().getMeasuredWidth()) / binding.getRoot().getResources().getDisplayMetrics().density - margin - imageWidth - margin - margin;
        // A caption at least as wide as that room is rebuilt with a line break between preamble
        // and sponsor text.
        if (titleWidth >= maxTitleWidth)
            binding.captionText.setText(buildAdText(ad, "\n"));
    }

    public final SpannableStringBuilder buildAdText(NativeCustomFormatAd ad, String separator) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Style 1 is Typeface.BOLD; the span is applied only over the preamble.
        StyleSpan boldSpan = new StyleSpan(1);
        int position = builder.length();
        String preamble;
        if (ad != null) {
            CharSequence preambleChars = ad.getText("Preamble");
            if (preambleChars != null) {
                // Locale.ROOT keeps the upper-casing independent of the device language.
                String upper = preambleChars.toString().toUpperCase(Locale.ROOT);
                preamble = upper != null ? upper : "";
            } else preamble = "";
        } else preamble = "";
        builder.append(preamble);
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so the separator and sponsor text appended
        // afterwards fall outside the bold span.
        builder.setSpan(boldSpan, position, builder.length(), 17);
        SpannableStringBuilder result = builder.append(separator);
        CharSequence sponsor;
        if (ad != null) {
            CharSequence sponsorChars = ad.getText("SponsorText");
            sponsor = sponsorChars != null ? sponsorChars : "";
        } else sponsor = "";
        SpannableStringBuilder finalResult = result.append(sponsor);
        return finalResult;
    }

    public final void bind(NativeCustomFormatAd ad, boolean isRead) {
        String prettyPrint = "[AD_TEST] binding native: " + (ad != null ? ad.getText("ClickURLforappcompatability") : null);
        System.out.println(prettyPrint);
        if (ad != null) ad.recordImpression();
        binding.setHeadline(ad != null ?
                Objects.toString(ad.getText("Headline"), null)
                : null);
        String imageUrl = null;
        if (ad != null) {
            NativeAd.Image image = ad.getImage("Image");
            if (image != null) {
                Uri uri = image.getUri();
                if (uri != null) {
                    imageUrl = uri.toString();
                }
            }
        }
        binding.setImageUrl(imageUrl);
        // The single-line caption must be set first, because wrapHeadline measures this text to
        // decide whether to switch to the two-line form.
        binding.captionText.setText(buildAdText(ad, " "));
        wrapHeadline(ad);
        binding.setRead(isRead);
        binding.imageView.setOnClickListener(view -> onImageClick$lambda$1(ad, view));
        binding.getRoot().setOnClickListener(view -> onHeadlineClick$lambda$2(ad, view));
    }
}
