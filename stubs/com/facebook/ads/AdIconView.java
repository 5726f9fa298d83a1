// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// The icon view: the native ad puts its icon in it when the view is registered.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdIconView extends View {
    public AdIconView(Context context) {
        super(context);
    }
}
