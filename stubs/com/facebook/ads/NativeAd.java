// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// It loads nothing from a server: a placement's ad is its texts and two solid-colour images.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class NativeAd extends NativeAdBase {
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;
    private boolean impressionLogged;
    private boolean destroyed;
    private View registeredView;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** A non-blank placement id gets an ad. */
    public void loadAd() {
        MainLooper.load(placementId, () -> {
            loaded = true;
            listener.onMediaDownloaded(this);
            listener.onAdLoaded(this);
        }, error -> listener.onError(this, error));
    }

    /** Destroyed. */
    public boolean isAdInvalidated() {
        return destroyed;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public Drawable getAdIcon() {
        return new ColorDrawable(Color.rgb(0x42, 0x86, 0xF4));
    }

    public String getAdvertiserName() {
        return "Ad of " + placementId;
    }

    public String getAdBodyText() {
        return "A native ad of placement " + placementId;
    }

    public String getAdCallToAction() {
        return "Open " + placementId;
    }

    @Override
    public Drawable getAdChoicesIcon() {
        return new ColorDrawable(Color.LTGRAY);
    }

    /** Registers the ad's view, unless destroyed: a click on it is the ad's click, and the first registration logs the impression. */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView) {
        iconView.setBackground(getAdIcon());
        registerViewForInteraction(view, mediaView);
    }

    public void registerViewForInteraction(View view, MediaView mediaView) {
        if (destroyed) {
            return;
        }
        registeredView = view;
        view.setOnClickListener(clicked -> listener.onAdClicked(this));
        if (!impressionLogged) {
            impressionLogged = true;
            MainLooper.post(() -> listener.onLoggingImpression(this));
        }
    }

    /** No more clicks or registrations. */
    public void destroy() {
        destroyed = true;
        if (registeredView != null) {
            registeredView.setOnClickListener(null);
            registeredView = null;
        }
    }
}
