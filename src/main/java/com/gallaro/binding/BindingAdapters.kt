/*
 * Supplies data-binding adapters that turn layout attributes into view updates: relative and
 * formatted dates, theme-attribute colors, the header image and its text color, Fresco image
 * loading, and HTML for WebViews. The image adapters share one pattern. They build a resized
 * request from the network URL, and when the device reports no connection they swap in a locally
 * stored file for that URL if ImageDownloader returns one. Size targets come from dimension
 * resources unless a width and height are bound. The dynamic-height adapter keeps the view's
 * aspect ratio in step with the image's reported dimensions.
 */
package com.gallaro.binding

import android.graphics.Color
import android.graphics.drawable.Animatable
import android.net.Uri
import android.text.format.DateUtils
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.gallaro.R
import com.gallaro.app.headerTextColorHex
import com.gallaro.model.Image
import com.gallaro.util.getColorFromAttr
import com.gallaro.util.ImageDownloader
import com.gallaro.util.isNetworkConnected
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic

import me.relex.photodraweeview.PhotoDraweeView

@Suppress("DEPRECATION")
object BindingAdapters {

    @JvmStatic
    @BindingAdapter("timeRelative")
    fun bindTimeRelative(textView: TextView, date: Date?) {
        // A null date leaves the previous text in place. Resolution is in minutes and is measured
        // against the current clock, so a date five minutes old reads like "5 minutes ago".
        date?.let {
            textView.text = DateUtils.getRelativeTimeSpanString(date.time, Date().time, DateUtils.MINUTE_IN_MILLIS)
        }
    }

    @JvmStatic
    @BindingAdapter("textColorAttr")
    fun bindTextColorAttr(textView: TextView, attr: Int?) {
        // A null attribute leaves the current color unchanged. The same rule holds for the
        // checkbox and background adapters below.
        attr?.let {
            textView.setTextColor(textView.context.getColorFromAttr(attr))
        }
    }

    @JvmStatic
    @BindingAdapter("checkboxTextColorAttr")
    fun bindCheckboxTextColorAttr(checkBox: CheckBox, attr: Int?) {
        attr?.let {
            checkBox.setTextColor(checkBox.context.getColorFromAttr(attr))
        }
    }

    @JvmStatic
    @BindingAdapter("backgroundColorAttr")
    fun bindBackgroundColorAttr(viewGroup: ViewGroup, attr: Int?) {
        attr?.let {
            viewGroup.setBackgroundColor(viewGroup.context.getColorFromAttr(attr))
        }
    }

    @JvmStatic
    @BindingAdapter("dateFull")
    fun bindDateFull(textView: TextView, date: Date?) {
        date?.let {
            // The first pattern ends with a comma and the time is lowercased. The pieces therefore
            // join as month, day and year, then a time such as "2:07 pm", then the zone
            // abbreviation of the default time zone.
            val monthDate = SimpleDateFormat("MMM d, yyyy,", Locale.US).format(date)
            val timeOfDay = SimpleDateFormat("h:mm a", Locale.US).format(date).lowercase()
            val timeZone = SimpleDateFormat("zzz", Locale.US).format(date)

            textView.text = "$monthDate $timeOfDay $timeZone"
        }
    }

    @JvmStatic
    @BindingAdapter("dateOnly")
    fun bindDateOnly(textView: TextView, date: Date?) {
        date?.let {
            textView.text = SimpleDateFormat("MMM d, yyyy", Locale.US).format(date)
        }
    }

    @JvmStatic
    @BindingAdapter("headerImage")
    fun bindHeaderImage(imageView: ImageView, updateImage: Boolean) {
        // Binding false skips the update entirely and never clears an image. The header file is
        // looked up by a fixed name, and if no file URI comes back the view is left as it is.
        if (updateImage) {
            imageView.context?.let { context ->
                val imageDownloader = ImageDownloader()
                val fileUri = imageDownloader.getFileUriForFilename("header_image.jpg", context)
                fileUri?.let {
                    imageView.setImageURI(it)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("headerTextColor")
    fun bindHeaderImage(textView: TextView, updateText: Boolean) {
        if (updateText) {
            textView.context?.let { context ->
                val imageDownloader = ImageDownloader()
                val fileUri = imageDownloader.getFileUriForFilename("header_image.jpg", context)
                fileUri?.let {
                    // The color is applied only when the header image file exists and a color
                    // string is stored. A string that Color.parseColor rejects is ignored, so the
                    // text keeps its current color.
                    context.headerTextColorHex?.let {
                        try {
                            textView.setTextColor(Color.parseColor(it))
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["image", "imageWidth", "imageHeight"], requireAll = false)
    fun bindImage(draweeView: SimpleDraweeView, image: Image?, imageWidth: Float?, imageHeight: Float?) {
        // Because requireAll is false, a layout can bind image alone. A missing width or height
        // then arrives as null, and getImageRequest falls back to the resource dimensions.
        setImage(draweeView, image?.url, imageWidth, imageHeight)
    }

    @JvmStatic
    @BindingAdapter(value = ["thumbImage", "imageWidth", "imageHeight"], requireAll = false)
    fun bindThumbImage(draweeView: SimpleDraweeView, image: Image?, imageWidth: Float?, imageHeight: Float?) {
        // Loads the thumbnail URL of the same Image instead of the full-size one.
        setImage(draweeView, image?.urlThumb, imageWidth, imageHeight)
    }

    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "imageWidth", "imageHeight"], requireAll = false)
    fun bindImage(draweeView: SimpleDraweeView, imageUrl: String?, imageWidth: Float?, imageHeight: Float?) {
        setImage(draweeView, imageUrl, imageWidth, imageHeight)
    }

    @JvmStatic
    @BindingAdapter(value = ["galleryImage"])
    fun bindImage(draweeView: PhotoDraweeView, image: Image?) {
        // The network URI is set first. When offline, a locally stored copy replaces it if one
        // exists; otherwise the network URI stays.
        image?.url?.let { imageUrl ->
            draweeView.setPhotoUri(Uri.parse(imageUrl))
            if (!draweeView.context.isNetworkConnected()) {
                val imageDownloader = ImageDownloader()
                val fileUri = imageDownloader.getFileUriForUrl(imageUrl, draweeView.context)
                fileUri?.let {
                    draweeView.setPhotoUri(it)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["dynamicHeightImage"])
    fun bindDynamicHeightImage(draweeView: SimpleDraweeView, image: Image?) {
        image?.url?.let { imageUrl ->
            val controllerListener = object : BaseControllerListener<ImageInfo>() {
                override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                    updateImageAspectRatio(imageInfo?.width, imageInfo?.height, draweeView)
                }

                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    updateImageAspectRatio(imageInfo?.width, imageInfo?.height, draweeView)
                }
            }

            // Known positive dimensions set the ratio before loading, so the view gets its height
            // early. The listener then corrects the ratio from the decoded image, including
            // intermediate images of a progressive load.
            if (image.width != null && image.height != null && image.width!! > 0 && image.height!! > 0) {
                updateImageAspectRatio(image.width, image.height, draweeView)
            }

            // No explicit size is passed, so large = true selects the large dimension resources.
            val request: ImageRequest = getImageRequest(draweeView, imageUrl, large = true)
            draweeView.controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setControllerListener(controllerListener)
                    .setAutoPlayAnimations(true)
                    .build()

            // When offline, the controller is rebuilt around the local file with the same
            // listener, so aspect-ratio updates still apply.
            if (!draweeView.context.isNetworkConnected()) {
                val imageDownloader = ImageDownloader()
                val fileUri = imageDownloader.getFileUriForUrl(imageUrl, draweeView.context)
                fileUri?.let {
                    draweeView.controller = Fresco.newDraweeControllerBuilder()
                            .setUri(it)
                            .setControllerListener(controllerListener)
                            .setAutoPlayAnimations(true)
                            .build()
                }
            }
        }
    }

    private fun setImage(draweeView: SimpleDraweeView, imageUrl: String?, imageWidth: Float?, imageHeight: Float?, large: Boolean = false) {
        imageUrl?.let {
            // When offline, setImageURI replaces the resized request with the local file, which
            // then loads without ResizeOptions.
            draweeView.setImageRequest(getImageRequest(draweeView, imageUrl, imageWidth, imageHeight))

            if (!draweeView.context.isNetworkConnected()) {
                val imageDownloader = ImageDownloader()
                val fileUri = imageDownloader.getFileUriForUrl(imageUrl, draweeView.context)
                fileUri?.let {
                    draweeView.setImageURI(it)
                }
            }
        }
    }

    private fun getImageRequest(draweeView: SimpleDraweeView, imageUrl: String, imageWidth: Float? = null, imageHeight: Float? = null, large: Boolean = false): ImageRequest {
        var targetWidth = draweeView.context.resources.getDimension(R.dimen.item_image_width)
        var targetHeight = draweeView.context.resources.getDimension(R.dimen.item_image_height)

        // Both bound sizes must be positive to take effect. Otherwise large picks the large
        // resources, and if it is false the default item size is kept.
        if (imageWidth != null && imageWidth > 0 && imageHeight != null && imageHeight > 0) {
            targetWidth = imageWidth
            targetHeight = imageHeight
        }
        else if (large) {
            targetWidth = draweeView.context.resources.getDimension(R.dimen.item_image_large_width)
            targetHeight = draweeView.context.resources.getDimension(R.dimen.item_image_large_height)
        }

        // getDimension returns pixels, and dividing by density scales the target down. For
        // example, 300 px at density 2.0 becomes a resize target of 150.
        targetWidth /= draweeView.context.resources.displayMetrics.density
        targetHeight /= draweeView.context.resources.displayMetrics.density

        // The sizes are truncated to integers for ResizeOptions, which Fresco uses to downsample
        // the decoded bitmap.
        return ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
                .setResizeOptions(ResizeOptions(targetWidth.toInt(), targetHeight.toInt()))
                .build()
    }

    private fun updateImageAspectRatio(width: Int?, height: Int?, draweeView: SimpleDraweeView) {
        // Zero or missing dimensions are ignored, which also avoids dividing by zero. For example,
        // 1200 by 800 sets a ratio of 1.5.
        if (width != null && height != null && width > 0 && height > 0) {
            draweeView.aspectRatio = width.toFloat() / height.toFloat()
        }
    }

    @JvmStatic
    @BindingAdapter("html")
    fun bindHtml(webView: WebView, html: String?) {
        html?.let {
            // With a null base URL, relative links in the HTML are not resolved against any site.
            // A null html leaves the WebView's current content.
            webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
        }
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageViewResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

}
