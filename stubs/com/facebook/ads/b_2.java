// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// The AdChoices view: it shows the ad's AdChoices icon.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class b_2 extends View {
    public b_2(Context context, s ad, boolean isExpandable) {
        super(context);
        setBackground(ad.u());
    }
}
