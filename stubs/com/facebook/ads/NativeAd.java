// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// It loads nothing from a server: a placement's ad is its texts and two solid-colour images.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class NativeAd extends s {
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;
    private boolean impressionLogged;
    private boolean destroyed;
    private View registeredView;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String a() {
        return placementId;
    }

    public void a(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads: a non-blank placement id gets an ad. */
    public void j() {
        MainLooper.load(placementId, () -> {
            loaded = true;
            listener.onMediaDownloaded(this);
            listener.onAdLoaded(this);
        }, error -> listener.onError(this, error));
    }

    /** Invalidated: destroyed. */
    public boolean k() {
        return destroyed;
    }

    public boolean l() {
        return loaded;
    }

    /** Whether it has a call to action. */
    public boolean n() {
        return true;
    }

    /** The icon. */
    public Drawable o() {
        return new ColorDrawable(Color.rgb(0x42, 0x86, 0xF4));
    }

    /** The title. */
    public String r() {
        return "Ad of " + placementId;
    }

    /** The body. */
    public String s() {
        return "A native ad of placement " + placementId;
    }

    /** The call to action. */
    public String t() {
        return "Open " + placementId;
    }

    @Override
    public Drawable u() {
        return new ColorDrawable(Color.LTGRAY);
    }

    /** Registers the ad's view, unless destroyed: a click on it is the ad's click, and the first registration logs the impression. */
    public void a(View view, MediaView mediaView, d_2 iconView) {
        iconView.setBackground(o());
        a(view, mediaView);
    }

    public void a(View view, MediaView mediaView) {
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

    /** Destroys: no more clicks or registrations. */
    public void y() {
        destroyed = true;
        if (registeredView != null) {
            registeredView.setOnClickListener(null);
            registeredView = null;
        }
    }
}
