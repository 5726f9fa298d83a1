/*
 * Adapts the Audience Network SDK to the AdnetworkWorker contract, serving a rewarded video or an
 * interstitial depending on isRewardMode(). initWorker must run first, because it captures the
 * activity and the placement id that preload needs. preload builds an ad object with a listener,
 * and that listener stores the ad in rewardedVideoAd or interstitialAd only when a load succeeds.
 * isPrepared reads those fields. play resets isCallbackNotified and shows the stored ad. The
 * listener callbacks then report start, finish, failure and close through the base class, while
 * isLoading and the playing flag track progress.
 */
package jp.tjkapp.adfurikunsdk.moviereward

import android.app.Activity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.S2SRewardedVideoAdListener

internal class AdnetworkWorker_6016 : AdnetworkWorker() {
    /**
     * Holds only an ad whose load succeeded for the configured placement, as does interstitialAd
     * below; both are set in the listeners' onAdLoaded and cleared by destroy.
     */
    private var rewardedVideoAd: RewardedVideoAd? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Assigned at the start of initWorker, before placementId is set, so preload never reaches it
     * uninitialized: preload does nothing until placementId is non-null.
     */
    private lateinit var activity: Activity

    /**
     * Stays null when options have no usable placement_id, which turns preload into a no-op.
     */
    private var placementId: String? = null

    override val adnetworkKey: String
        get() = "6016"

    override val adnetworkName: String
        get() = "Facebook Audience Networks"

    override fun initWorker() {
        activity = AdfurikunSdk.getInstance().currentActivity

        val id = options.getString("placement_id")
        // On a missing or empty id, the SDK settings are left untouched and only an error is
        // logged.
        if (!id.isNullOrEmpty()) {
            placementId = id

            configureAdSettings()
        } else {
            LogUtil.debug_e("adfurikun", logPrefix() + "initWorker - placement_id is null or empty. can not init.")
        }
    }

    private fun configureAdSettings() {
        AdSettings.a(true)
        AdSettings.b(true)

        // Only in test mode is a fixed test ad type chosen and the test device hash registered.
        val isTestMode = AdSettings.isTestMode(activity.applicationContext)
        if (isTestMode) {
            AdSettings.setTestAdType(AdSettings.TestAdType.VIDEO_HD_16_9_46S_APP_INSTALL)
            AdSettings.addTestDevice(TestModeInfo.fanHash)
        }
    }

    override fun isEnable(): Boolean {
        // Hands this worker's key and the SDK's AdSettings class name to the base check.
        return isEnableAdnetwork(
            adnetworkKey,
            "com.facebook.ads.AdSettings"
        )
    }

    override fun preload() {
        val id = placementId
        id?.also {
            if (isRewardMode()) {
                val ad = createRewardedVideoAd(it)
                // isLoading blocks a second load while one is in flight; it is set before loadAd
                // and cleared by either onAdLoaded or onError.
                if (ad != null && !ad.isAdLoaded && !isLoading) {
                    isLoading = true
                    ad.loadAd()
                }
            } else {
                val ad = createInterstitialAd(it)
                if (ad != null && !ad.isAdLoaded && !isLoading) {
                    isLoading = true
                    ad.loadAd()
                }
            }
        }
    }

    override fun isPrepared(): Boolean {
        var result = false
        if (isRewardMode()) {
            val ad = rewardedVideoAd
            if (ad != null) {
                // Ready needs a loaded ad that is not invalidated and no play already in progress.
                result = ad.isAdLoaded && !ad.isAdInvalidated && !isPlaying()
            }
        } else {
            val ad = interstitialAd
            if (ad != null) {
                // The interstitial uses the same readiness rule as the rewarded ad above.
                result = ad.isAdLoaded && !ad.isAdInvalidated && !isPlaying()
            }
        }

        LogUtil.debug("adfurikun", logPrefix() + ": try isPrepared: $result")

        return result
    }

    override fun play() {
        LogUtil.debug("adfurikun", logPrefix() + " : play")
        // Cleared so that this play's impression and completion callbacks can notify once.
        isCallbackNotified = false
        if (isRewardMode()) {
            // If no ad was stored, nothing is shown, yet the playing flag below is still set.
            rewardedVideoAd?.show()
        } else {
            interstitialAd?.show()
        }
        setPlaying(true)
    }

    override fun destroy() {
        // Both ads are destroyed and nulled, so isPrepared returns false until a new load
        // succeeds.
        rewardedVideoAd?.also {
            it.destroy()
            rewardedVideoAd = null
        }
        interstitialAd?.also {
            it.destroy()
            interstitialAd = null
        }
    }

    // リワード用の広告オブジェクト作成
    private fun createRewardedVideoAd(placementId: String): RewardedVideoAd {
        val ad = RewardedVideoAd(
            activity.applicationContext,
            placementId
        )

        ad.setAdListener(object : S2SRewardedVideoAdListener {
            override fun onAdLoaded(ad: Ad?) {
                isLoading = false
                if (ad != null) {
                    // The loaded ad must match this worker's placement; the previously stored ad
                    // is destroyed before being replaced, so only one stays held.
                    if (ad.placementId == placementId) {
                        rewardedVideoAd?.destroy()
                        rewardedVideoAd = ad as RewardedVideoAd
                        notifyLoadSuccess()
                    } else {
                        LogUtil.debug_e("adfurikun", logPrefix() + " : Listener.onAdLoaded placementId unmatched")
                        notifyLoadFail()
                    }

                }
                LogUtil.debug("adfurikun", logPrefix() + " : Listener.onAdLoaded placementId=$placementId")
            }

            override fun onError(ad: Ad?, error: AdError?) {
                isLoading = false
                // Outside play, for example on a load failure, an error only clears isLoading.
                // During play it is reported, with code 0 and an empty message when error is null.
                if (isPlaying()) {
                    var code = 0
                    var message = ""
                    error?.also {
                        code = it.errorCode
                        message = it.errorMessage
                    }
                    LogUtil.debug("adfurikun", logPrefix() + " : Listener.onError " + code + " " + message)
                    notifyPlayFail(code, message)
                    finishPlaying()
                }
            }

            override fun onAdClicked(ad: Ad?) {
                LogUtil.debug("adfurikun", logPrefix() + " : Listener.onAdClicked placementId=" + placementId)
            }

            override fun onLoggingImpression(ad: Ad?) {
                // In rewarded mode the flag is set only on completion, so this reports start for
                // each impression until the video completes.
                if (!isCallbackNotified) {
                    LogUtil.debug("adfurikun", logPrefix() + " : Listener.onLoggingImpression")

                    trackPlayStart()
                    notifyPlayStart()
                }
            }

            //ユーザから終了を表明された時
            override fun onRewardedVideoClosed() {
                LogUtil.debug("adfurikun", logPrefix() + " : Listener.onRewardedVideoClosed")
                notifyAdClose()
                finishPlaying()
            }

            //終了
            override fun onRewardedVideoCompleted() {
                if (!isCallbackNotified) {
                    LogUtil.debug("adfurikun", logPrefix() + " : Listener.onRewardedVideoCompleted")

                    // Playing is cleared before finish is reported; the later close callback still
                    // calls finishPlaying.
                    setPlaying(false)

                    trackPlayFinish()
                    notifyPlayFinish()

                    // Marks completion so that a repeated completion or impression callback for
                    // this play is not reported again.
                    isCallbackNotified = true
                }
            }

            // Server-to-server reward results are only logged, both on failure here and on success
            // below.
            override fun onRewardServerFailed() {
                LogUtil.debug("adfurikun", logPrefix() + " : [Server to Server] Listener.onRewardServerFailed placementId=" + placementId)
            }

            override fun onRewardServerSuccess() {
                LogUtil.debug("adfurikun", logPrefix() + " : [Server to Server] Listener.onRewardServerSuccess placementId=" + placementId)
            }
        })

        return ad
    }

    // インタースティシャル用の広告オブジェクト作成
    private fun createInterstitialAd(placementId: String): InterstitialAd {
        val ad = InterstitialAd(
            activity.applicationContext,
            placementId
        )

        ad.setAdListener(object : InterstitialAdListener {
            override fun onAdLoaded(ad: Ad?) {
                isLoading = false
                if (ad != null) {
                    // Same placement match and replacement rule as the rewarded listener.
                    if (ad.placementId == placementId) {
                        interstitialAd?.destroy()
                        interstitialAd = ad as InterstitialAd
                        notifyLoadSuccess()
                    } else {
                        LogUtil.debug_e("adfurikun", logPrefix() + " : Listener.onAdLoaded placementId unmatched")
                        notifyLoadFail()
                    }
                }
                LogUtil.debug("adfurikun", logPrefix() + " : Listener.onAdLoaded placementId=$placementId")
            }

            override fun onAdClicked(ad: Ad?) {
                LogUtil.debug("adfurikun", logPrefix() + " : Listener.onAdClicked placementId=" + placementId)
            }

            override fun onError(ad: Ad?, error: AdError?) {
                // As with the rewarded listener, only errors during play are reported as play
                // failures.
                isLoading = false
                if (isPlaying()) {
                    var code = 0
                    var message = ""
                    error?.also {
                        code = it.errorCode
                        message = it.errorMessage
                    }
                    LogUtil.debug("adfurikun", logPrefix() + " : Listener.onError " + code + " " + message)
                    notifyPlayFail(code, message)
                    finishPlaying()
                }
            }

            override fun onInterstitialDismissed(ad: Ad?) {

                // 閉じるボタンタップ
                LogUtil.debug("adfurikun", logPrefix() + " : Listener.onInterstitialDismissed")

                // 再生完了・失敗をここで通知
                trackPlayFinish()
                // The interstitial has no completion callback, so dismissal reports finish first
                // and then close.
                notifyPlayFinish()

                notifyAdClose()
                finishPlaying()
            }

            override fun onInterstitialDisplayed(ad: Ad?) {
                // DISPLAYED
                LogUtil.debug("adfurikun", logPrefix() + " : Listener.onInterstitialDisplayed")
            }

            override fun onLoggingImpression(ad: Ad?) {
                if (!isCallbackNotified) {
                    // 1回のみ呼ばれるようにする
                    LogUtil.debug("adfurikun", logPrefix() + " : Listener.onLoggingImpression")

                    trackPlayStart()
                    notifyPlayStart()

                    // Set right after the first impression, so start is reported at most once per
                    // play.
                    isCallbackNotified = true
                }
            }
        })


        return ad
    }

    override fun isProvideTestMode(): Boolean {
        // Declares test-mode support, which matches the test settings applied in
        // configureAdSettings.
        return true
    }
}
