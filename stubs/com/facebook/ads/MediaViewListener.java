// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
package com.facebook.ads;

public interface MediaViewListener {
    void onPlay(MediaView view);

    void onPause(MediaView view);

    void onComplete(MediaView view);

    void onVolumeChange(MediaView view, float volume);

    void onEnterFullscreen(MediaView view);

    void onExitFullscreen(MediaView view);

    void onFullscreenForeground(MediaView view);

    void onFullscreenBackground(MediaView view);
}
