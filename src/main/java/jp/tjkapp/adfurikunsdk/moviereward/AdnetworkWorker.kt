package jp.tjkapp.adfurikunsdk.moviereward

import android.os.Bundle

/**
 * Base of the full-screen ad workers. The caller hands a worker its options, the reward mode and
 * a listener through init, then drives preload, isPrepared, play and destroy; the worker reports
 * back through the notify methods.
 */
abstract class AdnetworkWorker {
    /** What a full-screen ad worker reports to its caller. */
    interface Listener {
        fun onLoadSuccess()
        fun onLoadFail()
        fun onPlayStart()
        fun onPlayFinish()
        fun onPlayFail(code: Int, message: String)
        fun onAdClose()
    }

    abstract val adnetworkKey: String
    abstract val adnetworkName: String

    protected lateinit var options: Bundle
    private lateinit var listener: Listener
    private var rewardMode = false
    private var playing = false
    protected var isLoading = false
    protected var isCallbackNotified = false

    fun init(options: Bundle, isRewardMode: Boolean, listener: Listener) {
        this.options = options
        this.rewardMode = isRewardMode
        this.listener = listener
        initWorker()
    }

    abstract fun initWorker()

    abstract fun isEnable(): Boolean

    abstract fun preload()

    abstract fun isPrepared(): Boolean

    abstract fun play()

    abstract fun destroy()

    open fun isProvideTestMode(): Boolean = false

    fun isRewardMode(): Boolean = rewardMode

    fun isPlaying(): Boolean = playing

    fun setPlaying(isPlaying: Boolean) {
        playing = isPlaying
    }

    protected fun logPrefix(): String = "AdnetworkWorker_$adnetworkKey($adnetworkName)"

    protected fun notifyLoadSuccess() = listener.onLoadSuccess()

    protected fun notifyLoadFail() = listener.onLoadFail()

    protected fun notifyPlayStart() = listener.onPlayStart()

    protected fun notifyPlayFinish() = listener.onPlayFinish()

    protected fun notifyPlayFail(code: Int, message: String) = listener.onPlayFail(code, message)

    protected fun notifyAdClose() = listener.onAdClose()

    protected fun finishPlaying() = setPlaying(false)

    // No tracking server is named anywhere, so the tracking events go to the log.
    protected fun trackPlayStart() = LogUtil.debug("adfurikun", logPrefix() + " : track play start")

    protected fun trackPlayFinish() = LogUtil.debug("adfurikun", logPrefix() + " : track play finish")

    /** Whether the ad network's SDK is in the app: true when className loads. */
    protected fun isEnableAdnetwork(adnetworkKey: String, className: String): Boolean {
        return try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            LogUtil.debug("adfurikun", "AdnetworkWorker_$adnetworkKey: $className is not found")
            false
        }
    }
}
