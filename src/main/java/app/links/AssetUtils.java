package app.links;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import ms.t_2;

public abstract class AssetUtils {

    public static final String readAsset(AssetManager assetManager, String fileName) {
        try {
            t_2.f(assetManager, "<this>");
            t_2.f(fileName, "fileName");
            InputStream open = assetManager.open(fileName);
            t_2.e(open, "open(...)");
            InputStreamReader inputStreamReader = new InputStreamReader(open, vs.c_2.b);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String text;
            try {
                text = is.f_2.c(bufferedReader);
            } catch (Throwable th) {
                is.a_2.a(bufferedReader, th);
                throw th;
            }
            is.a_2.a(bufferedReader, null);
            return text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
