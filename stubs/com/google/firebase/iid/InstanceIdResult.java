// Stand-in for Firebase Instance ID (its token comes only from Google's servers, not to be had here).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
