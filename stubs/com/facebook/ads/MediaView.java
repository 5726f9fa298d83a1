// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
// It plays no video: a dark box that reports a play of PLAY_MILLIS each time it is attached to a window.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public static final long PLAY_MILLIS = 1000;

    private MediaViewListener listener;
    private final Runnable complete = () -> listener.onComplete(this);

    public MediaView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setVideoRenderer(DefaultMediaViewVideoRenderer renderer) {
        removeAllViews();
        addView(renderer);
    }

    public void setListener(MediaViewListener listener) {
        this.listener = listener;
    }

    /** No more reports. */
    public void destroy() {
        removeCallbacks(complete);
        listener = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onPlay(this);
            postDelayed(complete, PLAY_MILLIS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(complete);
        super.onDetachedFromWindow();
    }
}
