// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// The media view's video renderer: it renders nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class DefaultMediaViewVideoRenderer extends RelativeLayout {
    public DefaultMediaViewVideoRenderer(Context context) {
        super(context);
    }
}
