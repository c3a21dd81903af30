/*
 * Reports whether the active network offers Wi-Fi or cellular transport.
 */
package app.links;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public abstract class NetworkUtil {

    public static final boolean isOnline(Context context) {
        boolean online = false;
        if (context == null) {
            return false;
        }
        // A null context, a missing service, no capabilities for the active network, or a network
        // with only another transport such as Ethernet all give false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // transport 1 is Wi-Fi, transport 0 is cellular
            if (capabilities != null && (capabilities.hasTransport(1) || capabilities.hasTransport(0))) {
                online = true;
            }
        }

        return online;
    }

    /** The story screen's name for isOnline. */
    public static final boolean isConnected(Context context) {
        return isOnline(context);
    }
}
