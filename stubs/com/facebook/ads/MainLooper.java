// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// Answers a call later on the main looper, as the ads do, never inside the call.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

final class MainLooper {
    private MainLooper() {
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Answers a load: a non-blank placement id gets an ad. */
    static void load(String placementId, Runnable onLoaded, Consumer<AdError> onError) {
        post(() -> {
            if (placementId == null || placementId.trim().isEmpty()) {
                onError.accept(new AdError(AdError.NO_FILL, "no ad for the placement"));
            } else {
                onLoaded.run();
            }
        });
    }
}
