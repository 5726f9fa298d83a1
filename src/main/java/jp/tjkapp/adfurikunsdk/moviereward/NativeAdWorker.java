package jp.tjkapp.adfurikunsdk.moviereward;

import android.os.Bundle;
import android.view.View;

/**
 * Base of the native ad workers. The caller hands a worker its options and a listener through
 * init, then drives preload, isPrepared, the view calls and destroy; the worker reports back
 * through the notify methods.
 */
public abstract class NativeAdWorker {
    /** What a native ad worker reports to its caller. */
    public interface Listener {
        void onLoadSuccess(AdfurikunMovieNativeAdInfo info);
        void onLoadFail(AdfurikunMovieError error, String adnetworkKey);
        void onStartPlaying();
        void onFinishPlaying(boolean isSuccess);
        void onClick();
        void onImpression();
    }

    protected Bundle options;
    protected boolean isPlayCompleted;
    protected boolean isPlaybackCompleted;
    private Listener listener;

    public void init(Bundle options, Listener listener) {
        this.options = options;
        this.listener = listener;
        initWorker();
    }

    public abstract String getAdnetworkKey();

    public abstract void initWorker();

    public abstract void preload();

    public abstract boolean isPrepared();

    public abstract boolean isEnable();

    public void play() {
    }

    public void createView(int width, int height) {
    }

    public void resizeView(int width, int height) {
    }

    public View getView() {
        return null;
    }

    public void showAd(int width, int height) {
    }

    public void resizeContainerAsync(int width, int height) {
    }

    public View getAdView() {
        return null;
    }

    public void destroy() {
    }

    protected void notifyLoadSuccess(AdfurikunMovieNativeAdInfo info) {
        listener.onLoadSuccess(info);
    }

    protected void notifyLoadFail(AdfurikunMovieError error, String adnetworkKey) {
        listener.onLoadFail(error, adnetworkKey);
    }

    protected void notifyClick() {
        listener.onClick();
    }

    protected void notifyImpression() {
        listener.onImpression();
    }

    protected void notifyFinishPlaying(boolean isSuccess) {
        listener.onFinishPlaying(isSuccess);
    }

    protected void adStartPlaying() {
        listener.onStartPlaying();
    }

    protected void adFinishLoad(AdfurikunMovieNativeAdInfo info) {
        notifyLoadSuccess(info);
    }

    protected void adLoadError(AdfurikunMovieError error, String adnetworkKey) {
        notifyLoadFail(error, adnetworkKey);
    }

    protected void adClick() {
        notifyClick();
    }

    protected void adFinishPlaying(boolean isSuccess) {
        notifyFinishPlaying(isSuccess);
    }

    /** Whether the ad network's SDK is in the app: true when className loads. */
    protected boolean isAdNetworkEnable(String adnetworkKey, String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            LogUtil.debug("adfurikun", "NativeAdWorker_" + adnetworkKey + ": " + className + " is not found");
            return false;
        }
    }
}
