// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// The template view of a native ad: its title in a box of the template's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class NativeAdView {
    public enum Type {
        HEIGHT_400(400);

        final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    private NativeAdView() {
    }

    public static View render(Context context, NativeAd ad, Type type) {
        TextView view = new TextView(context);
        view.setText(ad.getAdvertiserName());
        view.setMinHeight((int) (type.heightDp * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
