/*
 * Maps the active network that ConnectivityManager reports to one of three Status values. The
 * class holds no state, so the single INSTANCE can serve every caller.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online, and through Wi-Fi or a mobile network.
 */
public final class NetworkStatus {

    public static final NetworkStatus INSTANCE = new NetworkStatus();

    public enum Status {
        IS_CONNECTED_WIFI_NETWORK,
        IS_CONNECTED_MOBILE_NETWORK,
        NOT_CONNECTED
    }

    private NetworkStatus() {
    }

    public final Status getStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null service and a null active network both end in NOT_CONNECTED below.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return Status.NOT_CONNECTED;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return Status.IS_CONNECTED_WIFI_NETWORK;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return Status.IS_CONNECTED_MOBILE_NETWORK;
        }
        // A connection through any other transport type, such as Ethernet, also reports
        // NOT_CONNECTED.
        return Status.NOT_CONNECTED;
    }
}
