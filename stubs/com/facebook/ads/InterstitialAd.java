// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// It shows nothing: a shown ad reports its display, impression and dismissal.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean invalidated;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String a() {
        return placementId;
    }

    public void a(InterstitialAdListener listener) {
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

    /** Destroys. */
    public void d() {
        invalidated = true;
    }

    /** Loaded. */
    public boolean e() {
        return loaded;
    }

    /** Shows. */
    public void f() {
        if (!loaded || invalidated) {
            MainLooper.post(() -> listener.onError(this, new AdError(AdError.NOT_READY, "the ad is not loaded or already shown")));
            return;
        }
        invalidated = true;
        MainLooper.post(() -> listener.onInterstitialDisplayed(this));
        MainLooper.post(() -> listener.onLoggingImpression(this));
        MainLooper.post(() -> listener.onInterstitialDismissed(this));
    }
}
