/*
 * Downloads images through Fresco's image pipeline and saves each decoded bitmap as a JPEG in an
 * images folder under the app's internal files directory. Callers can then find a saved file by
 * URL or by filename. Unless a filename is given, the file name is derived from the URL, and
 * getFileUriForUrl repeats that derivation to find the file. One imageDownloadedCallback serves
 * every download this instance starts, and it carries no indication of which URL finished.
 */
package com.gallaro.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import java.io.File
import java.io.FileOutputStream

class ImageDownloader {

    /**
     * Receives true after a file is written, and false when saving throws or the pipeline fails.
     * It is read when each result arrives, so setting it after a download starts still takes
     * effect.
     */
    var imageDownloadedCallback: ((Boolean) -> Unit)? = null

    /**
     * Starts every download without waiting, so results may arrive in any order.
     */
    fun downloadImageUrls(urls: List<String>, context: Context) {
        for (imageUrl in urls) {
            downloadImageUrl(imageUrl, context)
        }
    }

    fun downloadImageUrl(imageUrl: String, context: Context, filename: String? = null) {
        // Passes this instance to Fresco as the caller context of the request.
        val imageRequest = ImageRequest.fromUri(Uri.parse(imageUrl))
        val dataSource = Fresco.getImagePipeline()
                .fetchDecodedImage(imageRequest, this)

        // CallerThreadExecutor runs these callbacks on whichever thread delivers the result, so
        // both the file write and imageDownloadedCallback run on that thread.
        dataSource.subscribe(object : BaseBitmapDataSubscriber() {
            override fun onNewResultImpl(bitmap: Bitmap?) {
                // You can use the bitmap in only limited ways
                // No need to do any cleanup.
                if (bitmap != null) {
                    // A null bitmap skips both saving and the callback.
                    val imagesDir = imagesDir(context)
                    if (!imagesDir.exists()) {
                        // Creates the directory on the first save.
                        imagesDir.mkdirs()
                    }
                    // The default name is the NO_WRAP Base64 of the URL, with '/' as '_'. It must match
                    // getFileUriForUrl, or saved images won't be found.
                    var savedFilename = filename
                    if (savedFilename == null) {
                        val filenameBytes = imageUrl.toByteArray()
                        // Base64 turns every 3 URL bytes into 4 characters. '/' is replaced
                        // because File would treat it as a path separator.
                        savedFilename = Base64.encodeToString(filenameBytes, Base64.NO_WRAP).replace('/', '_')
                    }
                    val image = File(imagesDir, savedFilename)
                    try {
                        val stream = FileOutputStream(image)
                        // Always writes JPEG at quality 90, whatever extension a caller-supplied
                        // filename has. An existing file with the same name is overwritten.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                        stream.close()
                        imageDownloadedCallback?.invoke(true)
                    } catch (ex: Exception) {
                        // Any exception while opening or writing the file reports false.
                        println("[REMTEST] [ImageDownloader] image save exception: $ex")
                        ex.printStackTrace()
                        imageDownloadedCallback?.invoke(false)
                    }

                }
            }

            // Pipeline failures, such as network or decode errors, report false.
            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                // No cleanup required here.
                imageDownloadedCallback?.invoke(false)
            }
        }, CallerThreadExecutor.getInstance())
    }

    /**
     * Returns a file Uri only when an earlier download saved this URL under its default name.
     * Otherwise it returns null, including for images saved under a custom filename.
     */
    fun getFileUriForUrl(url: String, context: Context): Uri? {
        val imagesDir = imagesDir(context)
        val urlBytes = url.toByteArray()
        val filename = Base64.encodeToString(urlBytes, Base64.NO_WRAP).replace('/', '_')
        val image = File(imagesDir, filename)
        if (image.exists()) {
            return Uri.fromFile(image)
        }
        return null
    }

    /**
     * Finds a file saved under an explicit filename, or returns null when no such file exists.
     */
    fun getFileUriForFilename(filename: String, context: Context): Uri? {
        val imagesDir = imagesDir(context)
        val image = File(imagesDir, filename)
        if (image.exists()) {
            return Uri.fromFile(image)
        }
        return null
    }

    /**
     * Saving and both lookups resolve against this same directory under Context.filesDir.
     */
    private fun imagesDir(context: Context) = File(context.filesDir, "images")
}
