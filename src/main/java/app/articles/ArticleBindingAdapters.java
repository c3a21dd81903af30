package app.articles;

import android.widget.ImageView;
import android.widget.TextView;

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
}
