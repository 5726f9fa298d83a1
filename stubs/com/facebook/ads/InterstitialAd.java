// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// It shows nothing: a shown ad reports its display, impression and dismissal.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FullScreenAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load(() -> listener.onAdLoaded(this), error -> listener.onError(this, error));
    }

    public void show() {
        show(error -> listener.onError(this, error), () -> listener.onInterstitialDisplayed(this),
                () -> listener.onLoggingImpression(this), () -> listener.onInterstitialDismissed(this));
    }
}
