// Stand-in for the nend ad SDK: not the vendor's code. A loaded video's data, with no video behind it.
package net.nend.android;

/**
 * Holds a loaded video ad's spot id, orientation and click option; hasVideo is fixed at true, and
 * both texts are built from the spot id alone.
 */
public class NendAdNativeVideo {
    public enum VideoClickOption {
        FullScreen(0),
        LP(1);

        private final int value;

        VideoClickOption(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    private final int spotId;
    private final int videoOrientation;
    final VideoClickOption clickOption;
    private NendAdNativeVideoListener listener;
    boolean deactivated;

    NendAdNativeVideo(int spotId, int videoOrientation, VideoClickOption clickOption) {
        this.spotId = spotId;
        this.videoOrientation = videoOrientation;
        this.clickOption = clickOption;
    }

    public boolean hasVideo() {
        return true;
    }

    public String getTitleText() {
        return "Video of spot " + spotId;
    }

    public String getDescriptionText() {
        return "A video ad of spot " + spotId;
    }

    /** 1: portrait, 2: landscape. */
    public int getVideoOrientation() {
        return videoOrientation;
    }

    public NendAdNativeVideoListener getListener() {
        return listener;
    }

    public void setListener(NendAdNativeVideoListener listener) {
        this.listener = listener;
    }

    public void deactivate() {
        deactivated = true;
    }
}
