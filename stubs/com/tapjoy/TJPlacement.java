// Stand-in for the Tapjoy SDK (an ad service, not served here): no network; what it is told goes
// to android.util.Log under the tag "Tapjoy".
// A request succeeds and its content is ready at once; showing it is dismissed at once.
package com.tapjoy;

import android.util.Log;

public class TJPlacement {

    private final String name;
    private final TJPlacementListener listener;
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void requestContent() {
        Log.i(Tapjoy.TAG, "requestContent " + name);
        listener.onRequestSuccess(this);
        contentReady = true;
        listener.onContentReady(this);
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void showContent() {
        Log.i(Tapjoy.TAG, "showContent " + name);
        contentReady = false;
        listener.onContentShow(this);
        listener.onContentDismiss(this);
    }

    public static void dismissContent() {
        Log.i(Tapjoy.TAG, "dismissContent");
    }
}
