/*
 * Implements x_2 by forwarding a, b, c and d to static helpers on w_2 with itself as the first
 * argument, while e returns the array from BlockExtractor.createExtractors().
 */
package extractor;

import android.net.Uri;

import java.util.Map;

import t7.s_2;

import w6.r_2;
import w6.w_2;
import w6.x_2;

public final class ExtractorFactory implements x_2 {

    @Override
    public x_2 a(s_2.a_2 factory) {
        return w_2.d(this, factory);
    }

    @Override
    public x_2 b(int i) {
        return w_2.b(this, i);
    }

    @Override
    public x_2 c(boolean z) {
        return w_2.c(this, z);
    }

    @Override
    public r_2[] d(Uri uri, Map map) {
        return w_2.a(this, uri, map);
    }

    @Override
    public final r_2[] e() {
        return BlockExtractor.createExtractors();
    }
}
