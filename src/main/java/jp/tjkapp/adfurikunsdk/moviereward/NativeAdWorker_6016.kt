/*
 * Displays a native ad loaded through the com.facebook.ads SDK as a hand-built Android view tree,
 * and forwards that SDK's load, click, impression and playback events to the NativeAdWorker base.
 * initWorker must run first, because it sets the Activity and placement ID that preload uses to
 * start a load on the UI thread. The cached NativeAdListener receives the loaded ad, stores it in
 * nativeAd, creates the MediaView and reports success. showAd then rebuilds containerLayout from
 * the ad's assets, registers it for interaction and sizes it, while resizeContainerAsync repeats
 * only the sizing. View IDs 101–107 let the sizing methods find the built children again with
 * findViewById.
 */
package jp.tjkapp.adfurikunsdk.moviereward

import com.common.ui.DisplayUtil
import com.facebook.ads.Ad
import com.facebook.ads.AdChoicesView
import com.facebook.ads.AdError
import com.facebook.ads.AdIconView
import com.facebook.ads.DefaultMediaViewVideoRenderer
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeAdView

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Holds one ad at a time: nativeAd, mediaView, its renderer and containerLayout are replaced as
 * loads and shows happen, and are released together in destroy.
 */
internal class NativeAdWorker_6016 : NativeAdWorker() {
    override fun getAdnetworkKey(): String {
        return "6016"
    }

    /**
     * lateinit, so any preload, showAd or resize before initWorker throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mActivity : Activity
    /**
     * Stays null when options has no "placement_id", and is passed to the NativeAd constructor as
     * it is.
     */
    private var mPlacementId: String? = null
    /**
     * Cleared at the start of preload and set only in onAdLoaded. The NativeAd built in preload is
     * a local, so this field holds the instance the SDK hands back.
     */
    internal var nativeAd: NativeAd? = null
    var mediaView: MediaView? = null
        private set
    var mediaViewVideoRenderer: DefaultMediaViewVideoRenderer? = null
        private set
    private var nativeAdListener: NativeAdListener? = null
    private var mediaViewListener: MediaViewListener? = null
    private var containerLayout: RelativeLayout? = null

    /**
     * Fixed child IDs. RelativeLayout rules refer to the icon and call-to-action IDs, and
     * layoutMediaViews and layoutTextViews look the children up by these IDs after each rebuild.
     */
    private val mediaViewId = 101
    private val iconViewId = 102
    private val titleId = 103
    private val descriptionId = 104
    private val adChoicesViewId = 105
    private val callToActionId = 106
    private val textContainerId = 107
    /**
     * The media area takes 80% of the requested height. The bottom strip starts from 20% and is
     * then scaled by Util.getNativeAdRatioFromRelative in layoutTextViews.
     */
    private val mediaHeightRatio = 0.8
    private val bottomHeightRatio = 0.2
    private val spacingDp = 4

    override fun initWorker() {
        // Captures whichever Activity the SDK singleton reports now. All later view creation and
        // UI-thread posting use this one Activity.
        mActivity = AdfurikunSdk.getInstance().currentActivity
        options.getString("placement_id")?.let { mPlacementId = it }
    }

    override fun preload() {
        // Clearing the field makes isPrepared report false until the new load's onAdLoaded stores
        // a fresh ad.
        mActivity.runOnUiThread {
            nativeAd = null

            // Create the native ad for the placement
            val nativeAd = NativeAd(mActivity, mPlacementId)

            // Set the native ad listener
            nativeAd.setAdListener(getNativeAdListener())

            // ロード開始
            nativeAd.loadAd()
        }
    }

    override fun isPrepared(): Boolean {
        // Null-safe: with no loaded ad this reports false; otherwise it needs a loaded ad that is
        // not invalidated.
        val flg = nativeAd?.let{it.isAdLoaded && !it.isAdInvalidated} ?: false
        LogUtil.debug("adfurikun", "NativeAdWorker_6016 isPrepared: $flg")
        return flg
    }

    /**
     * Left empty: video playback is driven by the MediaView once the built view is on screen.
     */
    override fun play() {
    }

    override fun showAd(width: Int, height: Int) {
        // Always builds with buildEachTime = true, so each show rebuilds the custom layout and the
        // NativeAdView.render branch is not taken from here.
        mActivity.runOnUiThread {
            buildAdView(width, height, true)
        }
    }

    override fun resizeContainerAsync(width: Int, height: Int) {
        mActivity.runOnUiThread {
            resizeContainer(width, height)
        }
    }

    /**
     * Null before the first showAd and after destroy. Each showAd replaces the container with a
     * new instance, so callers need to fetch it again after showing.
     */
    override fun getAdView(): View? {
        return containerLayout
    }

    override fun isEnable(): Boolean {
        // The network counts as enabled only if the check passes for this key and the named SDK
        // class.
        return isAdNetworkEnable(getAdnetworkKey(), "com.facebook.ads.AdSettings")
    }

    /**
     * The base teardown runs first, then the media view and the ad are destroyed and nulled.
     * Dropping the cached listeners makes the next preload build fresh ones.
     */
    override fun destroy() {
        super.destroy()
        mediaView?.let {
            it.destroy()
            mediaView = null
        }
        nativeAd?.let {
            it.destroy()
            nativeAd = null
        }
        mediaViewVideoRenderer = null
        containerLayout = null
        nativeAdListener = null
        mediaViewListener = null
    }

    private fun buildAdView(width: Int, height: Int, buildEachTime: Boolean) {
        // Returns early while the media view is still attached somewhere. Re-adding a view that
        // already has a parent would throw IllegalStateException in addView.
        if (mediaView?.parent != null) {
            return
        }
        nativeAd?.let { nativeAd ->
            if (buildEachTime) {
                // Detaches the previous container and creates an empty one, so the build below
                // always starts from a blank tree.
                resetContainer()
                nativeAd?.let { nativeAd ->
                    this.addMediaAndChoices(nativeAd)
                    this.addTextAndButtons(nativeAd)
                    val clickableViews = ArrayList<View>()
                    containerLayout?.findViewById<View>(callToActionId)?.let {
                        clickableViews.add(it)
                    }
                    // When an AdIconView was built, it is passed as the icon argument. Otherwise
                    // the two-argument overload registers just the container and the media view.
                    containerLayout?.findViewById<AdIconView>(iconViewId)?.let {
                        containerLayout?.let { layout ->
                            nativeAd.registerViewForInteraction(layout, mediaView, it)
                        }
                    } ?: nativeAd.registerViewForInteraction(containerLayout, mediaView)
                    // Sizing runs last because layoutMediaViews and layoutTextViews find their
                    // targets by ID inside the freshly built container.
                    this.resizeContainer(width, height)
                }
            } else {
                // Alternative path that uses the SDK's own template view. It is added to the
                // existing container without resetting or sizing it.
                val nativeAdView = NativeAdView.render(mActivity, nativeAd, NativeAdView.Type.HEIGHT_400)
                containerLayout?.addView(nativeAdView)
            }
        }
    }

    private fun resizeContainer(width: Int, height: Int) {
        // A no-op until showAd has built a container, so an early resize request is dropped rather
        // than queued.
        val containerLayout = this.containerLayout ?: return
        // The container is centred at exactly the requested pixel size, for example 600×500 px.
        // The children are then sized from those same numbers.
        val layoutParams = FrameLayout.LayoutParams(width, height, Gravity.CENTER)
        containerLayout.layoutParams = layoutParams

        this.layoutMediaViews(containerLayout, width, height)
        this.layoutTextViews(containerLayout, width, height)
    }

    private fun resetContainer() {
        containerLayout?.let {layout ->
            layout.removeAllViews()
            (layout.parent as? ViewGroup)?.removeView(layout)
        }
        // A new white RelativeLayout each time. Only this fresh instance is what getAdView returns
        // afterwards.
        containerLayout = RelativeLayout(mActivity)
        containerLayout?.setBackgroundColor(Color.WHITE)
    }

    private fun addMediaAndChoices(nativeAd: NativeAd) {
        var mediaAndChoicesLayout = RelativeLayout(mActivity)

        // The media view exists only if onAdLoaded called createMediaView. Its size is set later
        // by layoutMediaViews.
        mediaView?.let { mediaView ->
            mediaView.id = mediaViewId
            mediaAndChoicesLayout.addView(mediaView)
        }

        // The AdChoices view is added only when the ad supplies an AdChoices icon. It is pinned
        // top-right with a 4 dp right margin.
        if (nativeAd.adChoicesIcon != null) {
            val adChoicesView = AdChoicesView(mActivity, nativeAd, true)
            adChoicesView.id = adChoicesViewId
            val adChoicesViewLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adChoicesViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            adChoicesViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            adChoicesViewLayoutParams.rightMargin = DisplayUtil.dpToPx(mActivity, this.spacingDp).toInt()
            adChoicesView.layoutParams = adChoicesViewLayoutParams
            mediaAndChoicesLayout.addView(adChoicesView)
        }
        // The wrapper is attached only if it got the media view or the AdChoices view, so a
        // media-less ad with no AdChoices icon adds nothing here.
        if (mediaAndChoicesLayout.childCount > 0) {
            containerLayout?.addView(mediaAndChoicesLayout)
        }
    }

    /**
     * A new MediaView and renderer are created on every call. The shared cached MediaViewListener
     * is attached, so completion events reach onComplete below.
     */
    internal fun createMediaView() {
        mediaView = MediaView(mActivity)
        mediaView?.let {mediaView ->
            mediaViewVideoRenderer = DefaultMediaViewVideoRenderer(mActivity)
            mediaView.setVideoRenderer(mediaViewVideoRenderer)
            mediaView.setListener(getMediaViewListener())
        }
    }

    private fun addTextAndButtons(nativeAd: NativeAd) {
        val textAndButtonsLayout = RelativeLayout(mActivity)
        // The strip's ID lets layoutTextViews set its height. ALIGN_PARENT_BOTTOM keeps it under
        // the media area, which is aligned to the top.
        textAndButtonsLayout.id = textContainerId
        val textAndButtonsLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textAndButtonsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        textAndButtonsLayout.layoutParams = textAndButtonsLayoutParams

        // The icon view is created only when the ad has an icon image. Its final size comes from
        // layoutTextViews.
        nativeAd.adIcon?.let {
            val nativeAdIcon = AdIconView(mActivity)
            nativeAdIcon.id = iconViewId
            val nativeAdIconLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            nativeAdIconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            nativeAdIconLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            nativeAdIconLayoutParams.leftMargin = DisplayUtil.dpToPx(mActivity, this.spacingDp).toInt()
            nativeAdIcon.layoutParams = nativeAdIconLayoutParams

            textAndButtonsLayout.addView(nativeAdIcon)
        }

        // The call-to-action button is added only when the ad has a call-to-action text and
        // hasCallToAction() is true.
        nativeAd.adCallToAction?.let {cta ->
            if (nativeAd.hasCallToAction()) {
                // ctaButton Background
                val ctaTextView = TextView(mActivity)
                ctaTextView.id = callToActionId
                ctaTextView.text = cta
                ctaTextView.gravity = Gravity.CENTER
                ctaTextView.setTextColor(Color.WHITE)

                // Rounded background with a 5 dp corner radius. The horizontal padding is 4 dp and
                // the vertical padding is zero, so its height is set by layoutTextViews.
                val shape = GradientDrawable()
                shape.cornerRadius = DisplayUtil.dpToPx(mActivity, 5).toFloat()
                shape.setColor(Color.parseColor("#4286F4"))
                ctaTextView.setBackgroundDrawable(shape)
                val padding = DisplayUtil.dpToPx(mActivity, this.spacingDp).toInt()
                ctaTextView.setPadding(padding, 0, padding, 0)

                val ctaTextViewLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                ctaTextViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                ctaTextViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                ctaTextViewLayoutParams.rightMargin = DisplayUtil.dpToPx(mActivity, this.spacingDp).toInt()
                ctaTextView.layoutParams = ctaTextViewLayoutParams

                textAndButtonsLayout.addView(ctaTextView)
            }
        }

        val textStackLayout = LinearLayout(mActivity)
        textStackLayout.orientation = LinearLayout.VERTICAL
        textStackLayout.gravity = Gravity.CENTER_VERTICAL
        val textLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The text column sits between the icon and the call-to-action button. If either view was
        // not added, that rule has no sibling to anchor to.
        textLayoutParams.addRule(RelativeLayout.RIGHT_OF, iconViewId)
        textLayoutParams.addRule(RelativeLayout.LEFT_OF, callToActionId)
        textLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        textLayoutParams.leftMargin = DisplayUtil.dpToPx(mActivity, spacingDp).toInt()
        textLayoutParams.rightMargin = DisplayUtil.dpToPx(mActivity, spacingDp).toInt()
        textStackLayout.layoutParams = textLayoutParams

        // text titleview
        nativeAd.advertiserName?.let {
            val titleTextView = TextView(mActivity)
            titleTextView.id = titleId
            titleTextView.text = it
            titleTextView.typeface = Typeface.DEFAULT_BOLD

            val titleTextViewLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            titleTextView.layoutParams = titleTextViewLayoutParams

            textStackLayout.addView(titleTextView)
        }

        // text descview
        nativeAd.adBodyText?.let {
            val descTextView = TextView(mActivity)
            descTextView.id = descriptionId
            descTextView.text = it

            val descTextViewLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            descTextView.layoutParams = descTextViewLayoutParams
            textStackLayout.addView(descTextView)
        }
        // Empty groups are skipped. The strip is attached only if it holds an icon, a button or at
        // least one text view.
        if (textStackLayout.childCount > 0) {
            textAndButtonsLayout.addView(textStackLayout)
        }
        if (textAndButtonsLayout.childCount > 0) {
            containerLayout?.addView(textAndButtonsLayout)
        }
    }

    private fun layoutMediaViews(container: RelativeLayout, width: Int, height: Int) {
        // For a 500 px height, the media area is (500 × 0.8) = 400 px tall across the full width.
        val mediaViewRectHeight = (height * mediaHeightRatio).toInt()
        mediaView?.let { mediaView ->
            val mediaViewLayoutParams = RelativeLayout.LayoutParams(width, mediaViewRectHeight)
            mediaViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            mediaView.layoutParams = mediaViewLayoutParams
        }
        // Sized to the same rectangle as the media view and centred horizontally.
        mediaViewVideoRenderer?.let { videoRenderer ->
            val mediaViewVideoRendererLayoutParams = RelativeLayout.LayoutParams(width,
                    mediaViewRectHeight)

            mediaViewVideoRendererLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            videoRenderer.layoutParams = mediaViewVideoRendererLayoutParams
            (videoRenderer.getChildAt(0) as? RelativeLayout)?.let {videoRendererChild ->
                (videoRendererChild.getChildAt(1) as? RelativeLayout)?.let {
                    // Reaches into the renderer's own child tree by position. The safe casts skip
                    // this whole step if the hierarchy differs. With a 500 px height, this child
                    // becomes 500 / 7 = 71 px square.
                    it.getChildAt(0)?.apply {
                        layoutParams.width = height / 7
                        layoutParams.height = height / 7
                    }
                }
            }
        }
        // Scale the AdChoices view to the media area height
        val adChoices = container.findViewById<AdChoicesView>(adChoicesViewId)
        adChoices?.let {
            // Square side is 14% of the media height, for example 400 × 0.14 = 56 px. Reassigning
            // layoutParams below makes the view request a new layout.
            val size = (mediaViewRectHeight * 0.14).toInt()
            adChoices.layoutParams.width = size
            adChoices.layoutParams.height = size
            adChoices.layoutParams = adChoices.layoutParams
        }
    }

    private fun layoutTextViews(container: RelativeLayout, width: Int, height: Int) {
        // For example, with a 500 px height and a ratio of 1.0, the strip is 100 px. The icon and
        // button are then 80 px tall, and the text sizes are 30 px for the button, 40 px for the
        // title and 20 px for the description.
        val bottomRectHeight = height * bottomHeightRatio * Util.getNativeAdRatioFromRelative(width, height)
        // textAndButtonsLayout
        container.findViewById<RelativeLayout>(textContainerId)?.let { textContainer ->
            textContainer.layoutParams.height = bottomRectHeight.toInt()
            textContainer.layoutParams = textContainer.layoutParams
        }

        // nativeAdIcon
        val nativeAdIcon = container.findViewById<AdIconView>(iconViewId)
        nativeAdIcon?.let {
            // The icon is square at 80% of the strip height, replacing the placeholder parameters
            // set in addTextAndButtons.
            nativeAdIcon.layoutParams.height = (bottomRectHeight * 0.8).toInt()
            nativeAdIcon.layoutParams.width = (bottomRectHeight * 0.8).toInt()
        }

        // ctaTextView
        val ctaTextView = container.findViewById<TextView>(callToActionId)
        ctaTextView?.let {
            ctaTextView.layoutParams.height = (bottomRectHeight * 0.8).toInt()
            // Text sizes are set in raw pixels (COMPLEX_UNIT_PX), so they scale with the strip
            // rather than with the user's font setting.
            ctaTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (bottomRectHeight * 0.3).toFloat())
        }

        // titleTextView
        val titleTextView = container.findViewById<TextView>(titleId)
        titleTextView?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (bottomRectHeight * 0.4).toFloat())
        }

        // descTextView
        container.findViewById<TextView>(descriptionId)?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (bottomRectHeight * 0.2).toFloat())
        }
    }

    /**
     * Lazily creates one listener and caches it, so every preload reuses the same instance until
     * destroy clears it.
     */
    private fun getNativeAdListener() : NativeAdListener {
        nativeAdListener?.let {
            return it
        } ?: run newApply@{
            val newApply = object : NativeAdListener {
                override fun onMediaDownloaded(ad: Ad?) {
                    LogUtil.debug("adfurikun", "NativeAdWorker_6016: NativeAdListener.onMediaDownloaded")
                    // Native ad finished downloading all assets
                }

                override fun onError(ad: Ad?, adError: AdError?) {
                    LogUtil.debug("adfurikun", "NativeAdWorker_6016: NativeAdListener.onError:${adError?.errorMessage}")
                    // Any load error is reported to the base as a load failure with the
                    // PLAYER_ITEM_PLAY_FAILURE type. The SDK's message is only logged.
                    this@NativeAdWorker_6016.notifyLoadFail(AdfurikunMovieError(AdfurikunMovieError.MovieErrorType.PLAYER_ITEM_PLAY_FAILURE), getAdnetworkKey())
                }

                override fun onAdLoaded(ad: Ad?) {
                    // A null ad only logs an error. Nothing is reported to the base, and nativeAd
                    // stays null, so isPrepared stays false.
                    ad?.let { loadedAd ->
                        val placementId = loadedAd.placementId
                        // Order matters: the ad is stored and the media view created before
                        // notifyLoadSuccess, so both exist when the success notification goes out.
                        nativeAd = (loadedAd as NativeAd)
                        this@NativeAdWorker_6016.createMediaView()

                        this@NativeAdWorker_6016.notifyLoadSuccess(AdfurikunMovieNativeAdInfo(this@NativeAdWorker_6016, getAdnetworkKey(), placementId, FanParts(this@NativeAdWorker_6016, nativeAd)))
                        LogUtil.debug("adfurikun", "NativeAdWorker_6016: NativeAdListener.onAdLoaded　placementId=${placementId}")
                    } ?: run {
                        LogUtil.debug_e("adfurikun", "NativeAdWorker_6016: NativeAdListener.onAdLoaded received empty ad (null)")
                    }
                }

                override fun onAdClicked(ad: Ad?) {
                    LogUtil.debug("adfurikun", "NativeAdWorker_6016: NativeAdListener.onAdClicked")
                    // Each click callback from the SDK is forwarded once to the base as a click.
                    this@NativeAdWorker_6016.notifyClick()
                }

                // The SDK's impression callback is the only place impressions are reported from
                // this worker.
                override fun onLoggingImpression(ad: Ad?) {
                    LogUtil.debug("adfurikun", "NativeAdWorker_6016: NativeAdListener.onLoggingImpression")
                    // Native ad impression
                    this@NativeAdWorker_6016.notifyImpression()
                }
            }

            nativeAdListener = newApply
            return newApply
        }
    }

    /**
     * Same lazy caching as getNativeAdListener: created on first use, shared by every media view
     * built later, and cleared by destroy.
     */
    private fun getMediaViewListener() : MediaViewListener {
        mediaViewListener?.let {
            return it
        } ?: run newApply@{
            val newApply = object : MediaViewListener {
                override fun onEnterFullscreen(view: MediaView?) {
                    LogUtil.debug("adfurikun", "NativeAdWorker_6016: MediaViewListener.onEnterFullscreen")
                    // Native ad mediaView entered full screen mode
                }

                override fun onVolumeChange(view: MediaView?, volume: Float) {
                    LogUtil.debug("adfurikun", "NativeAdWorker_6016: MediaViewListener.onVolumeChange")
                    // Native ad mediaView volume has been changed
                }

                override fun onComplete(view: MediaView?) {
                    // The base-class flag lets only the first completion, while the flag is false,
                    // report finished playback. Later onComplete calls are ignored until something
                    // resets the flag.
                    if (!this@NativeAdWorker_6016.isPlaybackCompleted) {
                        LogUtil.debug("adfurikun", "NativeAdWorker_6016: MediaViewListener.onComplete")
                        // Native ad mediaView playback completed
                        this@NativeAdWorker_6016.notifyFinishPlaying(true)
                        this@NativeAdWorker_6016.isPlaybackCompleted = true
                    }
                }

                override fun onFullscreenForeground(view: MediaView?) {
                    LogUtil.debug("adfurikun", "NativeAdWorker_6016: MediaViewListener.onFullscreenForeground")
                }

                override fun onFullscreenBackground(view: MediaView?) {
                    LogUtil.debug("adfurikun", "NativeAdWorker_6016: MediaViewListener.onFullscreenBackground")
                }

                override fun onPause(view: MediaView?) {
                    LogUtil.debug("adfurikun", "NativeAdWorker_6016: MediaViewListener.onPause")
                    // Native ad mediaView is paused
                }

                override fun onExitFullscreen(view: MediaView?) {
                    LogUtil.debug("adfurikun", "NativeAdWorker_6016: MediaViewListener.onExitFullscreen")
                    // Native ad mediaView exited full screen mode
                }

                override fun onPlay(view: MediaView?) {
                    LogUtil.debug("adfurikun", "NativeAdWorker_6016: MediaViewListener.onPlay")
                    // Native ad mediaView is playing
                }
            }
            mediaViewListener = newApply
            return newApply
        }
    }
}
