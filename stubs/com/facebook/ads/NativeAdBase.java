// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// The base of a native ad, as the AdChoices view takes it.
package com.facebook.ads;

import android.graphics.drawable.Drawable;

public abstract class NativeAdBase implements Ad {
    /** The AdChoices icon, or null. */
    public abstract Drawable getAdChoicesIcon();
}
