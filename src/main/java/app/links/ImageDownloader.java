/*
 * Downloads images through the Fresco image pipeline and stores them as JPEG files in an images
 * folder under the app's private files directory, reporting each outcome through one shared
 * callback. download requests the decoded bitmap, and its subscriber writes the file under either
 * the caller's name or a name built from the URL's letters and digits. getCachedImageUri rebuilds
 * that URL-derived name to find the file again, and getSavedImageUri looks up an explicit name.
 * downloadAll queues one download per URL on a three-thread pool. The callback is read when each
 * result arrives, so it must be set before downloads start.
 */
package app.links;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageDownloader {
    /**
     * Receives true after a file is written and false when the fetch or the write fails; a null
     * bitmap result does not invoke it at all. One callback serves every pending download, so it
     * cannot tell which URL finished.
     */
    public Function1 callback;

    public final void download(String imageUrl, Context context, String savedImageName)
    {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(context, "context");
        ImageRequest request = ImageRequest.fromUri(Uri.parse(imageUrl));
        // CallerThreadExecutor runs the subscriber on whatever thread Fresco delivers the result
        // on, so the file write and the callback are not necessarily on the main thread.
        Fresco.getImagePipeline().fetchDecodedImage(request, this).subscribe(new BaseBitmapDataSubscriber()
        {   @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                Function1 callback = ImageDownloader.this.getCallback();
                if (callback != null)
                {
                    callback.invoke(false);
                }
            }

            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                if (null == bitmap) {
                    return;
                }
                try{
                    File imagesDir = resolveImagesDir(ImageDownloader.this, context);
                    if (!imagesDir.exists()){
                        imagesDir.mkdirs();
                    }
                    String filename;
                    if (savedImageName == null) {
                        // without an explicit name the file is named after the letters and digits of the URL
                        StringBuilder filenameBuilder = new StringBuilder();
                        for (char c : imageUrl.toCharArray()) {
                            if (Character.isLetterOrDigit(c)) {
                                filenameBuilder.append(c);
                            }

                        }  filename = filenameBuilder.toString();
                    } else {
                        filename = savedImageName;
                    }

                    File imageFile = new File(imagesDir, filename);
                    try {
                        //write the bitmap to a file
                        FileOutputStream out = new FileOutputStream(imageFile);
                        // The bitmap is re-encoded as JPEG at quality 90 whatever its source
                        // format, so any transparency is lost.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out); //90 - image quality
                        out.close();
                        Function1 callback = ImageDownloader.this.getCallback();
                        if (callback != null)
                        {   callback.invoke(true);}
                    }
                    catch (Exception e)
                    {  System.out.println((new StringBuilder()).append("[REMTEST] [ImageDownloader] image save exception: ").append(e).toString());
                       e.printStackTrace();
                       Function1 callback = ImageDownloader.this.getCallback();
                       if (callback != null)
                       { callback.invoke(false);}
                    }
                 }
                catch(Throwable throwable)
                {throw throwable;}
            }}

    , CallerThreadExecutor.getInstance());

    }
    public final void downloadAll(List imageUrls, Context context) {
        Intrinsics.checkNotNullParameter(imageUrls, "urls");
        Intrinsics.checkNotNullParameter(context, "context");
        // Each task only issues a Fresco request and returns; the results arrive later through the
        // subscriber.
        ExecutorService executor = Executors.newFixedThreadPool(3);
        final ImageDownloader downloader = this;
        for (final String url : (List<String>) imageUrls)
        {
            executor.execute((Runnable)((Runnable)(new Runnable() {
                public void run() {
                    download$default(downloader, url, context, (String)null, 4, (Object)null);
                }
            })));
        }
        // shutdown lets tasks already queued run but does not wait for them, so downloadAll
        // returns before the downloads finish.
        executor.shutdown();
    }


    public Uri getSavedImageUri(String filename, Context context) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(context, "context");
        File directory = getImagesDir(context);
        File file = new File(directory, filename);
        return file.exists() ? Uri.fromFile(file) : null;
      }

    /**
     * Applies the same letters-and-digits rule as download, so it finds files saved without an
     * explicit name, including every file from downloadAll; null means no such file exists yet.
     */
    public Uri getCachedImageUri(String imageUrl, Context context) {
        Intrinsics.checkNotNullParameter(imageUrl, "url");
        Intrinsics.checkNotNullParameter(context, "context");
        File imagesDir = getImagesDir(context);
        StringBuilder fileNameBuilder = new StringBuilder();
        char[] chars = imageUrl.toCharArray();
        int length = chars.length;

        for(int i = 0; i < length; ++i) {
            char c = chars[i];
            if (Character.isLetterOrDigit(c)) {
                fileNameBuilder.append(c);
            }
        }

        String fileName = fileNameBuilder.toString();
        File imageFile = new File(imagesDir, fileName);
        return imageFile.exists() ? Uri.fromFile(imageFile) : null;
    }

    public final File getImagesDir(Context context) {
        return new File(context.getFilesDir(), "images");
    }

    /**
     * Bit 4 of mask marks savedImageName as omitted and replaces it with null, which selects the
     * URL-derived file name; downloadAll passes 4.
     */
    public static void download$default(ImageDownloader downloader, String imageUrl, Context context, String savedImageName, int mask, Object marker) {
        if ((mask & 4) != 0) {
            savedImageName = null;
        }
        downloader.download(imageUrl, context, savedImageName);

    }

    public static final File resolveImagesDir(ImageDownloader downloader, Context ctx) {
        return downloader.getImagesDir(ctx);

    }

    public final Function1 getCallback() {
        return this.callback;
    }
    public final void setCallback(Function1 callback) {
        this.callback = callback;
    }
}
