// Stand-in for the nend ad SDK: not the vendor's code. It loads no ad from a server; it answers on the main looper.
package net.nend.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NendAdNativeVideoLoader {
    public interface Callback {
        void onSuccess(NendAdNativeVideo video);

        void onFailure(int errorCode);
    }

    /** The code of a failed load: no ad for the spot, or the loader is released. */
    public static final int ERROR_NO_AD = 204;

    private final int spotId;
    private final NendAdNativeVideo.VideoClickOption clickOption;
    private boolean released;

    public NendAdNativeVideoLoader(Context context, int spotId, String apiKey, NendAdNativeVideo.VideoClickOption clickOption) {
        this.spotId = spotId;
        this.clickOption = clickOption;
    }

    /** A spot id above 0 gets a video, portrait for an even one; answered later, never inside the call. */
    public void loadAd(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (released || spotId <= 0) {
                callback.onFailure(ERROR_NO_AD);
            } else {
                callback.onSuccess(new NendAdNativeVideo(spotId, spotId % 2 == 0 ? 1 : 2, clickOption));
            }
        });
    }

    public void releaseLoader() {
        released = true;
    }
}
