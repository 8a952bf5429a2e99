/*
 * Checks whether the device is on Wi-Fi or mobile data. The returned Single reads NetworkStatus
 * for the stored Context only when it is subscribed. It emits true just for the two connected
 * statuses.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ConnectivityChecker {
    private final Context context;

    public Single<Boolean> isConnectedToWifiOrMobile() {
        Single single = Single.fromCallable((Callable) (new Callable() {
            @Override
            public Object call() {
                return this.isConnected();
            }

            public final boolean isConnected() {
                NetworkStatus.Status status = NetworkStatus.INSTANCE.getStatus(ConnectivityChecker.this.context);
                // Any other Status value gives false. The status is read again on every
                // subscription, never stored.
                return status == NetworkStatus.Status.IS_CONNECTED_WIFI_NETWORK || status == NetworkStatus.Status.IS_CONNECTED_MOBILE_NETWORK;
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  …K\n            }\n        }");
        return single;
    }

    public ConnectivityChecker(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }
}
