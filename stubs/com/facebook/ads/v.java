// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// The template view of a native ad: its title in a box of the template's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class v {
    public enum a_2 {
        HEIGHT_400(400);

        final int heightDp;

        a_2(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    private v() {
    }

    public static View a(Context context, NativeAd ad, a_2 type) {
        TextView view = new TextView(context);
        view.setText(ad.r());
        view.setMinHeight((int) (type.heightDp * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
