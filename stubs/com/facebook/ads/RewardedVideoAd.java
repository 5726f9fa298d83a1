// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// It shows no video: a shown ad reports its impression, completion and close.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullScreenAd {
    private S2SRewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(S2SRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load(() -> listener.onAdLoaded(this), error -> listener.onError(this, error));
    }

    public void show() {
        show(error -> listener.onError(this, error), () -> listener.onLoggingImpression(this),
                () -> listener.onRewardedVideoCompleted(), () -> listener.onRewardedVideoClosed());
    }
}
