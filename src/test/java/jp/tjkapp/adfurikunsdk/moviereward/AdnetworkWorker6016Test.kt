/*
 * Runs AdnetworkWorker_6016 in both reward modes and checks two things: a load followed by play
 * start, play finish and close, and that blank placements and a second play report what the test
 * expects. loadedWorker inits, preloads and runs the main looper, so answers posted there arrive
 * before the checks.
 */
package jp.tjkapp.adfurikunsdk.moviereward

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdnetworkWorker6016Test {
    /**
     * Every worker a test builds shares this listener, so reports pile up across workers, and the
     * replay test clears it for each mode.
     */
    private val listener = PlayReports()

    @Before
    fun setUp() {
        startActivity()
    }

    private fun loadedWorker(isRewardMode: Boolean, placementId: String? = "placement") = AdnetworkWorker_6016().apply {
        init(options("placement_id" to placementId), isRewardMode, listener)
        preload()
        runLooper()
    }

    private fun playsToClose(isRewardMode: Boolean) {
        val worker = loadedWorker(isRewardMode)
        assertEquals(listOf("loaded"), listener.reports)
        assertTrue(worker.isPrepared() && worker.isEnable() && worker.isProvideTestMode())

        worker.play()
        runLooper()
        assertEquals(listOf("loaded", "play start", "play finish", "close"), listener.reports)
        assertFalse(worker.isPrepared())
        worker.destroy()
    }

    @Test
    fun rewardedVideoPlaysToClose() = playsToClose(true)

    @Test
    fun interstitialPlaysToClose() = playsToClose(false)

    @Test
    fun loadsWithoutAPlacementReportNothing() {
        // A null placement and a whitespace-only one both leave the worker unprepared, with no
        // report at all, not even a load fail.
        for (placementId in listOf(null, "  ")) {
            assertFalse(loadedWorker(true, placementId).isPrepared())
        }
        assertEquals(emptyList<String>(), listener.reports)
    }

    @Test
    fun playingAShownAdAgainFailsAndEndsThePlay() {
        for (isRewardMode in listOf(true, false)) {
            listener.reports.clear()
            val worker = loadedWorker(isRewardMode)
            repeat(2) {
                worker.play()
                runLooper()
            }
            // The second play of a shown ad adds only play fail, and it leaves the worker not
            // playing.
            assertEquals(listOf("loaded", "play start", "play finish", "close", "play fail"), listener.reports)
            assertFalse(worker.isPlaying())
        }
    }
}
