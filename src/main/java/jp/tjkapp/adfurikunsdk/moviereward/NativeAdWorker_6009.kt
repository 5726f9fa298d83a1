/*
 * Adapts a native video ad SDK to the NativeAdWorker lifecycle. initWorker reads the api key, spot
 * id and click action from options, and it builds the loader only when the key and the id are both
 * present. preload asks the loader for an ad. The loader callback keeps the first result that has
 * video and reports it through adFinishLoad. createView then puts that video in a media view sized
 * for its orientation, and its listeners pass clicks, play start, completion and errors to the
 * base class. destroy releases the video and the loader and clears the view, so isPrepared returns
 * false afterwards.
 */
package jp.tjkapp.adfurikunsdk.moviereward

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import net.nend.android.NendAdNativeMediaView
import net.nend.android.NendAdNativeMediaViewListener
import net.nend.android.NendAdNativeVideo
import net.nend.android.NendAdNativeVideoListener
import net.nend.android.NendAdNativeVideoLoader

internal class NativeAdWorker_6009
    : NativeAdWorker() {

    private var apiKey : String? = null
    internal var spotId : String? = null
    private var loader : NendAdNativeVideoLoader? = null
    internal var video : NendAdNativeVideo? = null
    private var mediaView : NendAdNativeMediaView? = null

    private var nativeVideoLoaderListener : NendAdNativeVideoLoader.Callback? = null
    private var nativeVideoListener : NendAdNativeVideoListener? = null
    private var nativeMediaViewListener : NendAdNativeMediaViewListener? = null
    // Starts as FullScreen. It becomes LP only when the click_action option matches LP's numeric
    // value written as text.
    private var clickOption : NendAdNativeVideo.VideoClickOption = NendAdNativeVideo.VideoClickOption.FullScreen
    private lateinit var activity : Activity

    override fun initWorker() {
        LogUtil.debug("adfurikun", "MovieNativeAd_6009: nend init")
        activity = AdfurikunSdk.getInstance().currentActivity

        // apiKey & spotId の確認
        apiKey = options.getString("api_key")
        spotId = options.getString("adspot_id")
        val clickAction = options.getString("click_action")

        // Reset on every init so that an LP choice from an earlier call does not carry over.
        clickOption = NendAdNativeVideo.VideoClickOption.FullScreen
        if(!clickAction.isNullOrBlank()) {
            // Compares LP's int value, converted to a string, with click_action. Any other text,
            // including a non-numeric value, leaves FullScreen in place.
            when (NendAdNativeVideo.VideoClickOption.LP.intValue().toString()) {
                clickAction -> clickOption = NendAdNativeVideo.VideoClickOption.LP
            }
        }

        if (apiKey.isNullOrBlank() || spotId.isNullOrBlank()) {
            LogUtil.debug("adfurikun", "MovieNativeAd_6009 : init is failed. ApiKey : ${apiKey} SpotId : ${spotId}")
        } else {
            // The spot id must be numeric, because toInt throws NumberFormatException otherwise.
            // If either value was missing, loader stays null, preload does nothing and no ad ever
            // loads.
            loader = NendAdNativeVideoLoader(activity, spotId!!.toInt(), apiKey!!, clickOption)
        }
    }

    override fun preload() {
        // Only one video is held at a time, so no new request is made while a loaded video is
        // cached.
        if (video == null) {
            loader?.loadAd(getNativeVideoLoaderListener())
        }
    }

    override fun isPrepared(): Boolean {
        return video != null
    }

    override fun createView(width : Int, height : Int) {
        // With no loaded video no view is built, and getView keeps returning null.
        val video = video ?: return

        video.listener = getNativeVideoListener()
        mediaView = NendAdNativeMediaView(activity)
        mediaView?.let {
            // The size array holds a width and a height in that order, and both createView and
            // resizeView read it as size[0] and size[1].
            val size = getVideoSize(width, height, video.videoOrientation)
            it.layoutParams = FrameLayout.LayoutParams(size[0], size[1], Gravity.CENTER)
            it.setMedia(video)
            it.setMediaViewListener(getNativeMediaViewListener())
        }
    }

    override fun resizeView(width : Int, height : Int) {
        val video = video ?: return

        val size = getVideoSize(width, height, video.videoOrientation)
        mediaView?.layoutParams = FrameLayout.LayoutParams(size[0], size[1], Gravity.CENTER)
    }

    override fun getView(): View? {
        return mediaView
    }

    private fun getNativeVideoLoaderListener(): NendAdNativeVideoLoader.Callback {
        // Built once and then reused, so repeated preload calls pass the same callback object to
        // the loader.
        nativeVideoLoaderListener?:let {
            nativeVideoLoaderListener = object : NendAdNativeVideoLoader.Callback {
                override fun onSuccess(nendAdNativeVideo: NendAdNativeVideo) {
                    // Ignores a result when a video is already held or when the ad has no video.
                    // In that case neither a load nor an error is reported, so the caller gets no
                    // signal.
                    if((video == null) && nendAdNativeVideo.hasVideo()) {
                        LogUtil.debug("adfurikun", "MovieNativeAd_6009: NendAdNativeVideoLoader.Callback.onSuccess")
                        video = nendAdNativeVideo
                        adFinishLoad(AdfurikunMovieNativeAdInfo(this@NativeAdWorker_6009, adnetworkKey, spotId, nendAdNativeVideo.titleText, nendAdNativeVideo.descriptionText))
                    }
                }

                override fun onFailure(errorCode: Int) {
                    // A failure is reported as NO_AD only while no video is held, so a late
                    // failure cannot override an ad that already loaded.
                    if(video == null) {
                        LogUtil.debug("adfurikun", "MovieNativeAd_6009: NendAdNativeVideoLoader.Callback.onFailure errorCode: " + errorCode)
                        val error = AdfurikunMovieError()
                        error.setErrorType(AdfurikunMovieError.MovieErrorType.NO_AD)
                        adLoadError(error, adnetworkKey)
                    }
                }
            }
        }
        return nativeVideoLoaderListener!!
    }

    private fun getNativeVideoListener() : NendAdNativeVideoListener {
        // Created lazily like the loader callback. Only the ad click is forwarded; information
        // clicks and impressions are only logged.
        nativeVideoListener?:let {
            nativeVideoListener = object : NendAdNativeVideoListener {
                override fun onClickInformation(video: NendAdNativeVideo?) {
                    LogUtil.debug("adfurikun", "MovieNativeAd_6009: NendAdNativeVideoListener.onClickInformation")
                }

                override fun onClickAd(video: NendAdNativeVideo?) {
                    LogUtil.debug("adfurikun", "MovieNativeAd_6009: NendAdNativeVideoListener.onClickAd")
                    adClick()
                }

                override fun onImpression(video: NendAdNativeVideo?) {
                    LogUtil.debug("adfurikun", "MovieNativeAd_6009: NendAdNativeVideoListener.onImpression")
                }
            }
        }
        return nativeVideoListener!!
    }

    private fun getNativeMediaViewListener() : NendAdNativeMediaViewListener {
        nativeMediaViewListener?:let {
            nativeMediaViewListener = object : NendAdNativeMediaViewListener {
                override fun onStartPlay(nendAdNativeMediaView: NendAdNativeMediaView) {
                    // isPlayCompleted comes from the base class. Once playback has completed, a
                    // later start, such as a replay, does not report a start again.
                    if (isPlayCompleted) {
                        return
                    }
                    LogUtil.debug("adfurikun", "MovieNativeAd_6009: NendAdNativeMediaViewListener.onStartPlay")
                    adStartPlaying()
                }

                override fun onStopPlay(nendAdNativeMediaView: NendAdNativeMediaView) {
                    LogUtil.debug("adfurikun", "MovieNativeAd_6009: NendAdNativeMediaViewListener.onStopPlay")
                }

                override fun onCompletePlay(nendAdNativeMediaView: NendAdNativeMediaView) {
                    if (isPlayCompleted) {
                        return
                    }
                    LogUtil.debug("adfurikun", "MovieNativeAd_6009: NendAdNativeMediaViewListener.onCompletePlay")
                    adFinishPlaying(true)
                    // The flag is set after adFinishPlaying, so completion is reported once and
                    // later completions return early.
                    isPlayCompleted = true
                }

                override fun onOpenFullScreen(nendAdNativeMediaView: NendAdNativeMediaView) {
                    LogUtil.debug("adfurikun", "MovieNativeAd_6009: NendAdNativeMediaViewListener.onOpenFullScreen")
                }

                override fun onCloseFullScreen(nendAdNativeMediaView: NendAdNativeMediaView) {
                    LogUtil.debug("adfurikun", "MovieNativeAd_6009: NendAdNativeMediaViewListener.onCloseFullScreen")
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    LogUtil.debug("adfurikun", "MovieNativeAd_6009: NendAdNativeMediaViewListener.onError errorCode: " + errorCode + ", errorMessage: " + errorMessage)
                    val error = AdfurikunMovieError()
                    error.setErrorType(AdfurikunMovieError.MovieErrorType.PLAYER_ITEM_PLAY_FAILURE)
                    // Playback errors go through the same adLoadError path as load failures,
                    // tagged PLAYER_ITEM_PLAY_FAILURE instead of NO_AD.
                    adLoadError(error, adnetworkKey)
                }
            }
        }
        return nativeMediaViewListener!!
    }

    // orientation 1: portrait (9:16), otherwise landscape (16:9)
    private fun getVideoSize(width : Int, height : Int, orientationType : Int) : IntArray {
        // For example, an orientation of 0 or 2 falls through to the 16:9 conversion, because only
        // the exact value 1 picks 9:16.
        return if (1 == orientationType) {
            Util.convertNativeAdSize9_16(width, height)
        } else {
            Util.convertNativeAdSize16_9(width, height)
        }
    }

    override fun isEnable(): Boolean {
        // Delegates to isAdNetworkEnable with this worker's key and the SDK's video class name.
        return isAdNetworkEnable(adnetworkKey, "net.nend.android.NendAdVideo")
    }

    override fun destroy() {
        super.destroy()

        // The video is deactivated before the loader is released. Once loader is null, preload
        // does nothing until initWorker builds a new loader.
        video?.deactivate()
        loader?.releaseLoader()
        video = null
        loader = null
        mediaView = null
    }

    override fun getAdnetworkKey(): String {
        // This key labels load results and errors and is also used for the availability check in
        // isEnable.
        return "6009"
    }
}
