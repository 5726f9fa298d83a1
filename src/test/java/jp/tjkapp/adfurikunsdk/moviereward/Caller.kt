package jp.tjkapp.adfurikunsdk.moviereward

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The caller's part, as the SDK's mediator plays it: the tests and the example drive the workers through it.

/** An Activity on screen, set as the SDK's current activity. */
fun startActivity(): Activity =
    Robolectric.buildActivity(Activity::class.java).setup().get().also { AdfurikunSdk.getInstance().currentActivity = it }

fun options(vararg options: Pair<String, String?>) = Bundle().apply { options.forEach { putString(it.first, it.second) } }

/** Runs what is due on the main looper. */
fun runLooper() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until nothing is left, delayed tasks included. */
fun runLooperToEnd() = shadowOf(Looper.getMainLooper()).runToEndOfTasks()

fun Activity.show(view: View) = findViewById<ViewGroup>(android.R.id.content)!!.addView(view)

/** Keeps, in order, what a native ad worker reports. */
class NativeReports : NativeAdWorker.Listener {
    val reports = mutableListOf<String>()
    var info: AdfurikunMovieNativeAdInfo? = null

    override fun onLoadSuccess(info: AdfurikunMovieNativeAdInfo) {
        this.info = info
        reports += "loaded"
    }

    override fun onLoadFail(error: AdfurikunMovieError, adnetworkKey: String) {
        reports += "load fail ${error.errorType}"
    }

    override fun onStartPlaying() {
        reports += "start"
    }

    override fun onFinishPlaying(isSuccess: Boolean) {
        reports += "finish $isSuccess"
    }

    override fun onClick() {
        reports += "click"
    }

    override fun onImpression() {
        reports += "impression"
    }
}

/** Keeps, in order, what a full-screen ad worker reports. */
class PlayReports : AdnetworkWorker.Listener {
    val reports = mutableListOf<String>()

    override fun onLoadSuccess() {
        reports += "loaded"
    }

    override fun onLoadFail() {
        reports += "load fail"
    }

    override fun onPlayStart() {
        reports += "play start"
    }

    override fun onPlayFinish() {
        reports += "play finish"
    }

    override fun onPlayFail(code: Int, message: String) {
        reports += "play fail"
    }

    override fun onAdClose() {
        reports += "close"
    }
}
