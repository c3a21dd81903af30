/*
 * Reads a whole file from an Android AssetManager as UTF-8 text and returns it as one string. The
 * reader is closed whether reading succeeds or fails. Any exception, checked ones included,
 * reaches the caller unchanged and without being wrapped.
 */
package app.links;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class AssetUtils {

    public static final String readAsset(AssetManager assetManager, String fileName) {
        try {
            Intrinsics.checkNotNullParameter(assetManager, "<this>");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            InputStream open = assetManager.open(fileName);
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            InputStreamReader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String text;
            try {
                // closeFinally closes the reader and attaches any close failure to th, so the read
                // error stays the primary exception.
                text = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            CloseableKt.closeFinally(bufferedReader, null);
            return text;
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler, because sneakyThrow always throws
            // itself and never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check runs and the original Throwable
        // propagates as is.
        throw (T) thrown;
    }
}
