/*
 * Runs the nend native video worker first, then the full-screen worker in reward and interstitial
 * mode, then the Audience Network native worker, all on one Activity. Each load lambda inits the
 * worker, preloads, runs the looper and returns isPrepared. runAd then shows the ad, drains the
 * looper and destroys the worker.
 */
package jp.tjkapp.adfurikunsdk.moviereward

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The library's start: the caller's part for each of the four kinds of ad, printing what every
 * worker reports from load to finish. Run with `mvn -B test -Dtest=Example`; it asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class Example {
    private fun runAd(name: String, reports: List<String>, load: () -> Boolean, show: () -> Unit, destroy: () -> Unit) {
        println("== $name")
        println("after preload: $reports, isPrepared ${load()}")
        show()
        // Runs delayed tasks too, so a report timed after the show is in the second print, such as
        // the media view's completion after PLAY_MILLIS.
        runLooperToEnd()
        println("after show: $reports")
        destroy()
    }

    @Test
    fun run() {
        val activity = startActivity()

        val nend = NativeReports()
        val nendWorker = NativeAdWorker_6009()
        runAd("nend native video", nend.reports, {
            nendWorker.init(options("api_key" to "example-key", "adspot_id" to "2"), nend)
            nendWorker.preload()
            runLooper()
            nendWorker.isPrepared()
        }, {
            nendWorker.createView(1080, 1920)
            activity.show(nendWorker.getView()!!)
        }, nendWorker::destroy)

        // Each mode gets a new worker and a new listener, so the two runs' reports stay apart.
        for (isRewardMode in listOf(true, false)) {
            val reports = PlayReports()
            val worker = AdnetworkWorker_6016()
            runAd(if (isRewardMode) "Audience Network rewarded video" else "Audience Network interstitial", reports.reports, {
                worker.init(options("placement_id" to "example-placement"), isRewardMode, reports)
                worker.preload()
                runLooper()
                worker.isPrepared()
            }, worker::play, worker::destroy)
        }

        val native = NativeReports()
        val nativeWorker = NativeAdWorker_6016()
        runAd("Audience Network native", native.reports, {
            nativeWorker.init(options("placement_id" to "example-placement"), native)
            nativeWorker.preload()
            runLooper()
            nativeWorker.isPrepared()
        }, {
            // showAd builds the container that getAdView returns. The native test sees getAdView
            // return null again after destroy.
            nativeWorker.showAd(1080, 600)
            activity.show(nativeWorker.getAdView()!!)
        }, nativeWorker::destroy)
    }
}
