// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
package com.facebook.ads;

public abstract class S2SRewardedVideoAdListener {
    public abstract void onAdLoaded(Ad ad);

    public abstract void onError(Ad ad, AdError error);

    public abstract void onAdClicked(Ad ad);

    public abstract void onLoggingImpression(Ad ad);

    public abstract void onRewardedVideoCompleted();

    public abstract void onRewardedVideoClosed();

    public abstract void onRewardServerSuccess();

    public abstract void onRewardServerFailed();
}
