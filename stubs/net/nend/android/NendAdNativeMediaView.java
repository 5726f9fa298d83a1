// Stand-in for the nend ad SDK: not the vendor's code. It plays no video: a dark box that reports a play
// of PLAY_MILLIS each time it is attached to a window.
package net.nend.android;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class NendAdNativeMediaView extends FrameLayout {
    public static final long PLAY_MILLIS = 1000;
    /** The code of a play that could not start: the video is deactivated. */
    public static final int ERROR_DEACTIVATED = 600;

    private NendAdNativeVideo video;
    private NendAdNativeMediaViewListener listener;
    private final Runnable complete = () -> listener.onCompletePlay(this);

    public NendAdNativeMediaView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        // A click opens the full-screen player first where the video's click option asks for it.
        setOnClickListener(view -> {
            if (video == null || video.getListener() == null) {
                return;
            }
            if (video.clickOption == NendAdNativeVideo.VideoClickOption.FullScreen && listener != null) {
                listener.onOpenFullScreen(this);
            }
            video.getListener().onClickAd(video);
        });
    }

    public void setMedia(NendAdNativeVideo video) {
        this.video = video;
    }

    public void setMediaViewListener(NendAdNativeMediaViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (video == null || listener == null) {
            return;
        }
        if (video.deactivated) {
            listener.onError(ERROR_DEACTIVATED, "the video is deactivated");
            return;
        }
        listener.onStartPlay(this);
        if (video.getListener() != null) {
            video.getListener().onImpression(video);
        }
        postDelayed(complete, PLAY_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(complete);
        super.onDetachedFromWindow();
    }
}
