package app.articles;

import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gallaro.model.Image;
import com.gallaro.util.ColorUtilKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static binding adapters called by the generated app.databinding classes.
 */
public final class ArticleBindingAdapters {

    private ArticleBindingAdapters() {
    }

    /**
     * Shows the date as "MMM d, yyyy" with US month names. A null date leaves the text as it is.
     */
    public static void setDate(TextView textView, Date date) {
        if (date != null) {
            textView.setText(new SimpleDateFormat("MMM d, yyyy", Locale.US).format(date));
        }
    }

    /**
     * Sets a drawable resource on the view; 0 clears the image.
     */
    public static void setImage(ImageView imageView, int imageRes) {
        imageView.setImageResource(imageRes);
    }

    /**
     * The icon type is a drawable resource; 0 clears the image.
     */
    public static void setIcon(ImageView imageView, int iconRes) {
        imageView.setImageResource(iconRes);
    }

    /**
     * The icon type is a drawable resource; 0 clears the image.
     */
    public static void setIconType(ImageView imageView, int iconRes) {
        imageView.setImageResource(iconRes);
    }

    /**
     * Shows the date as "MMM d, yyyy, h:mm am/pm zone" with US names. A null date leaves the text as
     * it is.
     */
    public static void setArticleDate(TextView textView, Date date) {
        if (date != null) {
            String monthDate = new SimpleDateFormat("MMM d, yyyy,", Locale.US).format(date);
            String timeOfDay = new SimpleDateFormat("h:mm a", Locale.US).format(date).toLowerCase(Locale.US);
            String timeZone = new SimpleDateFormat("zzz", Locale.US).format(date);
            textView.setText(monthDate + " " + timeOfDay + " " + timeZone);
        }
    }

    /**
     * Shows the date relative to now at minute resolution ("5 minutes ago"). A null date leaves the
     * text as it is.
     */
    public static void setRelativeDate(TextView textView, Date date) {
        if (date != null) {
            textView.setText(DateUtils.getRelativeTimeSpanString(date.getTime(), new Date().getTime(), DateUtils.MINUTE_IN_MILLIS));
        }
    }

    /**
     * Colors the text with the color that the theme attribute resolves to.
     */
    public static void setTextColorAttr(TextView textView, int attr) {
        textView.setTextColor(ColorUtilKt.getColorFromAttr(textView.getContext(), attr, new TypedValue(), true));
    }

    /**
     * Fills the background with the color that the theme attribute resolves to.
     */
    public static void setBackgroundAttr(View view, int attr) {
        view.setBackgroundColor(ColorUtilKt.getColorFromAttr(view.getContext(), attr, new TypedValue(), true));
    }

    /**
     * Loads the image's url; a null image or url clears the view (a reused row keeps no old image).
     */
    public static void setImage(SimpleDraweeView draweeView, Image image) {
        setImageUrl(draweeView, image != null ? image.getUrl() : null, null, null);
    }

    /**
     * Loads the image's url. The sizes are not used.
     */
    public static void setImage(SimpleDraweeView draweeView, Image image, Float imageWidth, Float imageHeight) {
        setImage(draweeView, image);
    }

    /**
     * Loads the image's url. The sizes are not used.
     */
    public static void loadImage(SimpleDraweeView draweeView, Image image, Float imageWidth, Float imageHeight) {
        setImage(draweeView, image);
    }

    /**
     * Loads the url; null clears the view. The sizes are not used.
     */
    public static void loadImageUrl(SimpleDraweeView draweeView, String imageUrl, Float imageWidth, Float imageHeight) {
        setImageUrl(draweeView, imageUrl, imageWidth, imageHeight);
    }

    /**
     * Loads the url; null clears the view. The sizes are not used.
     */
    public static void setImageUrl(SimpleDraweeView draweeView, String imageUrl, Float imageWidth, Float imageHeight) {
        draweeView.setImageURI(imageUrl);
    }
    /**
     * Shows the header logo (its src from the layout) while logoShown is true, else hides it.
     */
    public static void updateLogo(ImageView imageView, boolean logoShown) {
        imageView.setVisibility(logoShown ? View.VISIBLE : View.GONE);
    }

    /**
     * The header title gives way to the logo: hidden while the logo shows, visible otherwise.
     */
    public static void updateTitleForLogo(TextView textView, boolean logoShown) {
        textView.setVisibility(logoShown ? View.GONE : View.VISIBLE);
    }
}
