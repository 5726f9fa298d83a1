// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// The AdChoices view: it shows the ad's AdChoices icon.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAdBase ad, boolean isExpandable) {
        super(context);
        setBackground(ad.getAdChoicesIcon());
    }
}
