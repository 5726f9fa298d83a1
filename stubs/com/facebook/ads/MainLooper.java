// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// Answers a call later on the main looper, as the ads do, never inside the call.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class MainLooper {
    private MainLooper() {
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static boolean isBlank(String placementId) {
        return placementId == null || placementId.trim().isEmpty();
    }
}
