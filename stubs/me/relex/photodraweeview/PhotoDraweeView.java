package me.relex.photodraweeview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Stand-in for me.relex.photodraweeview:photodraweeview's PhotoDraweeView (not served here): a
 * Fresco SimpleDraweeView that shows one photo. The library's pinch-zoom and pan are left out; the
 * photo is shown fitted as a plain drawee.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    public PhotoDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Loads the photo at uri. */
    public void setPhotoUri(Uri uri) {
        setImageURI(uri);
    }
}
