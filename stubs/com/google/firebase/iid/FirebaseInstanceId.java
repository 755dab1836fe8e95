// Stand-in for Firebase Instance ID (its token comes only from Google's servers, not to be had
// here): the token is made once, on this device.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId mInstance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (mInstance == null) {
            mInstance = new FirebaseInstanceId();
        }
        return mInstance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(() -> token);
    }
}
