// Replacement for Firebase Analytics (not served here): logEvent records each event and its
// parameters through android.util.Log under the tag "FirebaseAnalytics"; the app instance id is
// made once, on this device. getInstance throws without a context, as the real one cannot start then.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Objects;
import java.util.UUID;

public class FirebaseAnalytics {

    private static FirebaseAnalytics mInstance;

    private final String appInstanceId = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Objects.requireNonNull(context, "context");
        if (mInstance == null) {
            mInstance = new FirebaseAnalytics();
        }
        return mInstance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder("logEvent " + name);
        for (String key : params.keySet()) {
            Object value = params.get(key);
            text.append(' ').append(key).append('=').append(value)
                    .append(" (").append(value.getClass().getSimpleName()).append(')');
        }
        Log.i("FirebaseAnalytics", text.toString());
    }

    public Task<String> getAppInstanceId() {
        return Tasks.forResult(appInstanceId);
    }
}
