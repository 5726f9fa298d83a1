// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// What the rewarded video and the interstitial ad share: a placement, its load and a show once.
package com.facebook.ads;

import java.util.function.Consumer;

abstract class FullScreenAd implements Ad {
    private final String placementId;
    private boolean loaded;
    private boolean invalidated;

    FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        invalidated = true;
    }

    /** Shown or destroyed. */
    public boolean isAdInvalidated() {
        return invalidated;
    }

    void load(Runnable onLoaded, Consumer<AdError> onError) {
        MainLooper.load(placementId, () -> {
            loaded = true;
            onLoaded.run();
        }, onError);
    }

    /** A loaded ad that is not invalidated posts its reports, each in turn, and is invalidated; any other reports the error. */
    void show(Consumer<AdError> onError, Runnable... reports) {
        if (!loaded || invalidated) {
            MainLooper.post(() -> onError.accept(new AdError(AdError.NOT_READY, "the ad is not loaded or already shown")));
            return;
        }
        invalidated = true;
        for (Runnable report : reports) {
            MainLooper.post(report);
        }
    }
}
