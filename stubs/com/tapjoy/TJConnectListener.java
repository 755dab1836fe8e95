// Stand-in for the Tapjoy SDK (an ad service, not served here): no network; what it is told goes
// to android.util.Log under the tag "Tapjoy".
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
