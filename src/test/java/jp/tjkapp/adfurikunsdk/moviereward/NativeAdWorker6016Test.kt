/*
 * Checks NativeAdWorker_6016 on several points: the native ad it hands out, the container showAd
 * builds with the view ids the test looks up, and the split between media view and text strip. It
 * also covers the reports once on screen, a failed load and resizing a shown ad. loadedWorker
 * inits with a placement_id, preloads and runs the looper.
 */
package jp.tjkapp.adfurikunsdk.moviereward

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdWorker6016Test {
    private lateinit var activity: Activity
    private val listener = NativeReports()

    @Before
    fun setUp() {
        activity = startActivity()
    }

    private fun loadedWorker(placementId: String? = "placement") = NativeAdWorker_6016().apply {
        init(options("placement_id" to placementId), listener)
        preload()
        runLooper()
    }

    /** The height of the text strip at the container's bottom. */
    private fun textStripHeight(container: View) = container.findViewById<View>(107)!!.layoutParams.height

    @Test
    fun loadsShowsAndReportsANativeAd() {
        val worker = loadedWorker()
        // The info's FanParts holds the worker's own NativeAd instance.
        assertSame(worker.nativeAd, listener.info!!.fanParts!!.nativeAd)
        assertTrue(worker.isPrepared() && worker.isEnable())

        worker.showAd(1000, 500)
        val container = worker.getAdView()!!
        assertSame(worker.mediaView, container.findViewById(101))
        (102..106).forEach { assertNotNull(container.findViewById(it)) }
        assertEquals(worker.nativeAd!!.advertiserName, container.findViewById<TextView>(103)!!.text)
        // A 1000 x 500 box already holds a 16:9 box of full height, so the ratio is 1.0. The strip
        // is 500 * 0.2 = 100 and the media view gets the other 400.
        assertEquals(100, textStripHeight(container))
        assertEquals(400, worker.mediaView!!.layoutParams.height)
        activity.show(container)
        runLooperToEnd()
        container.performClick()
        // There is no start report here, unlike the video worker, and the impression comes first.
        assertEquals(listOf("loaded", "impression", "finish true", "click"), listener.reports)

        worker.destroy()
        assertFalse(worker.isPrepared())
        // Destroy also drops the container.
        assertNull(worker.getAdView())
    }

    @Test
    fun aFailedLoadIsAPlayFailure() {
        loadedWorker(null)
        // A null placement is reported as a play failure, not as NO_AD.
        assertEquals(listOf("load fail PLAYER_ITEM_PLAY_FAILURE"), listener.reports)
    }

    @Test
    fun anAdOnScreenIsNotBuiltAgainButResizes() {
        val worker = loadedWorker()
        worker.showAd(1000, 500)
        val container = worker.getAdView()!!
        activity.show(container)
        worker.showAd(1000, 500)
        // Calling showAd again while the container is on screen keeps the same container.
        assertSame(container, worker.getAdView())

        // 400 x 400 holds a 16:9 box 225 high: the strip is 400 * 0.2 * 225 / 400
        worker.resizeContainerAsync(400, 400)
        assertEquals(listOf(400, 400, 45), listOf(container.layoutParams.width, container.layoutParams.height, textStripHeight(container)))
    }
}
