/*
 * Checks NativeAdWorker_6009 on several points: its load report carrying the video's title and
 * description, and view sizes for the portrait spot 2 and the landscape spot 3. It also covers the
 * click_action option, typed failures, and a view shown twice reporting its play only once. All
 * workers in a test share one NativeReports, so a test's report list spans every worker it builds.
 */
package jp.tjkapp.adfurikunsdk.moviereward

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import net.nend.android.NendAdNativeVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NativeAdWorker6009Test {
    private lateinit var activity: Activity
    private val listener = NativeReports()

    @Before
    fun setUp() {
        activity = startActivity()
    }

    private fun loadedWorker(spotId: String, clickAction: String? = null) = NativeAdWorker_6009().apply {
        init(options("api_key" to "key", "adspot_id" to spotId, "click_action" to clickAction), listener)
        preload()
        runLooper()
    }

    private fun assertSize(width: Int, height: Int, view: View) {
        assertEquals(listOf(width, height), listOf(view.layoutParams.width, view.layoutParams.height))
    }

    @Test
    fun loadsAPortraitVideoAndReportsItsPlayAndClick() {
        val worker = loadedWorker("2")
        val info = listener.info!!
        assertEquals(listOf(worker.video!!.titleText, worker.video!!.descriptionText), listOf(info.title, info.description))
        assertTrue(worker.isPrepared() && worker.isEnable())

        worker.createView(1000, 1000)
        val view = worker.getView()!!
        // Spot 2 is portrait. The largest 9:16 box in 1000 x 1000 is 1000 * 9 / 16 = 562 wide by
        // 1000 high.
        assertSize(562, 1000, view)
        activity.show(view)
        // Drains delayed tasks as well before the click, so start and finish are both in the list.
        runLooperToEnd()
        view.performClick()
        assertEquals(listOf("loaded", "start", "finish true", "click"), listener.reports)

        worker.destroy()
        assertFalse(worker.isPrepared())
    }

    @Test
    fun clickActionSelectsLpOnlyForLpsValue() {
        val lp = NendAdNativeVideo.VideoClickOption.LP.intValue().toString()
        // A click_action equal to LP's int value keeps the click from logging onOpenFullScreen.
        // Both 0 and the text LP open full screen.
        for ((clickAction, opensFullScreen) in listOf(lp to false, "0" to true, "LP" to true)) {
            // Cleared for each case, so every check sees only its own worker's logs.
            ShadowLog.clear()
            val worker = loadedWorker("2", clickAction)
            worker.createView(100, 100)
            worker.getView()!!.performClick()
            assertEquals(clickAction, opensFullScreen, ShadowLog.getLogsForTag("adfurikun").any { "onOpenFullScreen" in it.msg })
        }
    }

    @Test
    fun failuresReachTheListenerTyped() {
        // Spot 0 gets no ad, which gives the first report, load fail NO_AD.
        loadedWorker("0")
        // a blank api key builds no loader: nothing loads
        val blankKey = NativeAdWorker_6009()
        blankKey.init(options("api_key" to " ", "adspot_id" to "2"), listener)
        blankKey.preload()
        runLooper()
        assertFalse(blankKey.isPrepared())
        // a player error: the view of a destroyed worker's video fails to play
        val worker = loadedWorker("2")
        worker.createView(100, 100)
        val view = worker.getView()!!
        // The worker is destroyed before its view goes on screen, so showing the view reports
        // PLAYER_ITEM_PLAY_FAILURE.
        worker.destroy()
        activity.show(view)
        assertEquals(listOf("load fail NO_AD", "loaded", "load fail PLAYER_ITEM_PLAY_FAILURE"), listener.reports)
    }

    @Test
    fun aSecondPlayIsNotReported() {
        val worker = loadedWorker("2")
        worker.createView(100, 100)
        val view = worker.getView()!!
        repeat(2) {
            activity.show(view)
            runLooperToEnd()
            (view.parent as ViewGroup).removeView(view)
        }
        assertEquals(listOf("loaded", "start", "finish true"), listener.reports)
    }

    @Test
    fun aLandscapeVideoFitsPortraitAndLandscapeBoxes() {
        val worker = loadedWorker("3")
        worker.createView(900, 1600)
        // Spot 3 is landscape. In 900 x 1600 the width binds, since 900 * 9 = 8100 is under 1600 *
        // 16, so the height is 900 * 9 / 16 = 506.
        assertSize(900, 506, worker.getView()!!)
        worker.resizeView(1600, 600)
        // In 1600 x 600 the height binds, so the width is 600 * 16 / 9 = 1066.
        assertSize(1066, 600, worker.getView()!!)
    }
}
