// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// It shows no video: a shown ad reports its impression, completion and close.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
    private final String placementId;
    private S2SRewardedVideoAdListener listener;
    private boolean loaded;
    private boolean invalidated;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String a() {
        return placementId;
    }

    public void a(S2SRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /** Loads: a non-blank placement id gets an ad. */
    public void b() {
        MainLooper.post(() -> {
            if (MainLooper.isBlank(placementId)) {
                listener.onError(this, new AdError(AdError.NO_FILL, "no ad for the placement"));
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    /** Invalidated: shown or destroyed. */
    public boolean c() {
        return invalidated;
    }

    /** Shows. */
    public void d() {
        if (!loaded || invalidated) {
            MainLooper.post(() -> listener.onError(this, new AdError(AdError.NOT_READY, "the ad is not loaded or already shown")));
            return;
        }
        invalidated = true;
        MainLooper.post(() -> listener.onLoggingImpression(this));
        MainLooper.post(() -> listener.onRewardedVideoCompleted());
        MainLooper.post(() -> listener.onRewardedVideoClosed());
    }

    /** Destroys. */
    public void e() {
        invalidated = true;
    }

    /** Loaded. */
    public boolean f() {
        return loaded;
    }
}
