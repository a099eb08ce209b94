package com.android.haki.ads.base

import kotlinx.coroutines.Job as Task
import com.android.haki.R
import app.adview.AdViewUtils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.ads.AdView

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

import app.main2.App
import app.ads.ext.DisplayOptions
import dev.norletor.haki.ads.inline.InlineAdView
import kotlinx.coroutines.MainScope

/**
 * A custom view for displaying ads from various networks (Banner, Native, etc.).
 * It handles ad loading, lifecycle management (pause/resume), and layout inflation.
 */
open class HakiAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DefaultLifecycleObserver {

    /**
     * Cancelled and cleared in onDetachedFromWindow.
     */
    internal var frequencyJob: Task? = null

    /**
     * The single owner currently observed. It is swapped, never added to, on reattach.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Paused and resumed with the lifecycle. For a nested HakiAdView this holds its inner adView.
     * It is null after detach.
     */
    var adView: View? = null

    /**
     * The unique identifier for the ad placement.
     */
    var placementId: String = ""

    /**
     * Controls whether ads are enabled for this view.
     */
    var enable: Boolean = true

    /**
     * The type of ad to display.
     */
    var adType: AdType = AdType.BANNER

    /**
     * The layout resource ID used for Native Ads.
     * Defaults to `haki_ad_native_large` if not specified.
     */
    var nativeLayout: Int = R.layout.haki_ad_native_large

    /**
     * The preferred ad network to serve ads from.
     */
    var network: Network? = null

    /**
     * The specific ad unit ID to use.
     */
    var unitId: String? = null

    /**
     * The reload frequency passed to the loading strategy.
     */
    var frequency: Long? = null

    /**
     * Custom background color for the Native Ad card.
     */
    var nativeCardBackgroundColor: Int? = null

    /**
     * Custom corner radius for the Native Ad card.
     */
    var nativeCardRadius: Float? = null

    /**
     * Custom border color for the Native Ad card.
     */
    var nativeCardBorderColor: Int? = null

    /**
     * Custom text color for the CTA button in Native Ads.
     */
    var nativeButtonTextColor: Int? = null

    /**
     * Custom background color for the CTA button in Native Ads.
     */
    var nativeButtonBackgroundColor: Int? = null

    /**
     * Custom background drawable for the CTA button in Native Ads.
     */
    var nativeButtonBackground: Drawable? = null

    /**
     * Custom text color for the Title in Native Ads.
     */
    var nativeTitleColor: Int? = null

    /**
     * Custom text color for the Body text in Native Ads.
     */
    var nativeBodyColor: Int? = null

    init {
        if (attrs != null) {
            // Indices below are positions in R.styleable.HakiAdView, not attribute ids, so they must
            // follow that array's order.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HakiAdView, 0, 0)
            try {
                placementId = typedArray.getString(13) ?: ""

                enable = typedArray.getBoolean(1, true)

                // The default 1 and any value without a case fall through to BANNER.
                adType = when (typedArray.getInt(0, 1)) {
                    0 -> AdType.NATIVE
                    2 -> AdType.BANNER_ADAPTIVE
                    3 -> AdType.BANNER_ADAPTIVE_RECTANGLE
                    4 -> AdType.BANNER_COLLAPSIBLE_TOP
                    5 -> AdType.BANNER_COLLAPSIBLE_BOTTOM
                    else -> AdType.BANNER
                }

                if (typedArray.hasValue(12)) {
                    val networkIndex = typedArray.getInt(12, 0)
                    // The stored int is used as an ordinal into Network. An index outside 0..2
                    // throws from the constructor, and the finally block still recycles the array.
                    network = Network.entries.toTypedArray()[networkIndex]
                }

                unitId = typedArray.getString(14)

                // When attrs are given, frequency is never null. An absent value becomes 0.
                frequency = typedArray.getInt(2, 0).toLong()

                nativeLayout = typedArray.getResourceId(10, R.layout.haki_ad_native_large)

                // -1 marks an attribute that was not set
                val cardBackgroundColor = typedArray.getColor(7, -1)
                // Opaque white (0xFFFFFFFF) is also -1 as an Int, so an explicit white reads as
                // unset. The same applies to every color below.
                nativeCardBackgroundColor = if (cardBackgroundColor == -1) null else cardBackgroundColor

                val radius = typedArray.getDimension(9, -1f)
                // An explicit radius of 0 is kept and gives square corners.
                nativeCardRadius = if (radius == -1f) null else radius

                val cardBorderColor = typedArray.getColor(8, -1)
                nativeCardBorderColor = if (cardBorderColor == -1) null else cardBorderColor

                val buttonTextColor = typedArray.getColor(6, -1)
                nativeButtonTextColor = if (buttonTextColor == -1) null else buttonTextColor

                val buttonBackgroundColor = typedArray.getColor(5, -1)
                nativeButtonBackgroundColor = if (buttonBackgroundColor == -1) null else buttonBackgroundColor

                nativeButtonBackground = typedArray.getDrawable(4)

                val titleColor = typedArray.getColor(11, -1)
                nativeTitleColor = if (titleColor == -1) null else titleColor

                val bodyColor = typedArray.getColor(3, -1)
                nativeBodyColor = if (bodyColor == -1) null else bodyColor

            } finally {
                // Runs even when a read above throws.
                typedArray.recycle()
            }
        }

        // In the layout editor, the native layout is shown with the configured styles instead of
        // loading an ad.
        if (isInEditMode) {
            removeAllViews()
            val view = LayoutInflater.from(context).inflate(nativeLayout, this, true)
            applyNativeStyles()
            view.findViewById<NativeCard>(R.id.haki_ad_native_card)
            view.findViewById<NativeTitle>(R.id.haki_ad_native_title)
            view.findViewById<NativeBody>(R.id.haki_ad_native_body)
            view.findViewById<NativeButton>(R.id.haki_ad_native_button)
            view.findViewById<NativeIcon>(R.id.haki_ad_native_icon)
            view.findViewById<NativeMedia>(R.id.haki_ad_native_media)
            view.findViewById<NativeAttribution>(R.id.haki_ad_native_attribution)

            applyNativeStyles()
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
    }

    /**
     * Overriding addView to enforce centering of ad content.
     */
    override fun addView(child: View?) {
        // Ensure the child is not already attached to another parent
        if (child?.parent != null) {
            (child.parent as ViewGroup).removeView(child)
        }
        
        // Enforce center gravity on LayoutParams
        if (child?.layoutParams is LayoutParams) {
             (child.layoutParams as LayoutParams).gravity = Gravity.CENTER
        }

        // Only add if not already a child of THIS view (double safety)
        if (child != null && this.indexOfChild(child) == -1) {
            super.addView(child)
        }
    }

    /**
     * Attaches a new ad view to this container, replacing any existing views.
     * Stores the reference for lifecycle management and updates styling.
     *
     * @param view The ad view (Banner AdView or inflated Native View) to attach.
     */
    fun attachAdView(view: View) {
        // Any failure is logged and swallowed. adView may already point at the new view when
        // adding it fails.
        try {
            // Detach the view from any previous parent
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }

            // Store reference to the actual ad view for lifecycle management
            adView = if (view is HakiAdView) view.adView else view

            // Clean up previous views and attach the new one
            removeAllViews()
            // Goes through the overridden addView, which detaches the child and forces CENTER
            // gravity on FrameLayout params.
            addView(view)
            
            // Apply custom styles to the newly attached view
            applyNativeStyles()
            
        } catch (e: Exception) {
            Timber.e(e, "HakiAdView Error attaching ad view: ${view.javaClass.simpleName} to HakiAdView")
        }
    }

    /**
     * Each step is skipped when its view is absent or its property is null, so this can run before
     * an ad is attached.
     */
    fun applyNativeStyles() {
        // Apply Card styles
        val card = findViewById<CardView>(R.id.haki_ad_native_card)
        if (card != null) {
            nativeCardBackgroundColor?.let { card.setCardBackgroundColor(it) }
            nativeCardRadius?.let { card.radius = it }
            
            // The card's existing background stays as the bottom layer and the outline is drawn
            // over it.
            nativeCardBorderColor?.let { borderColor ->
                 val background = card.background ?: ColorDrawable(card.cardBackgroundColor.defaultColor)
                 
                 // Read after the radius above is applied so the border corners match the card.
                 val radius = card.radius
                 // Eight values give an x and a y radius for each of the four corners.
                 val radii = FloatArray(8) { radius }
                 
                 // Null inset and inner radii give a plain rounded rect. The STROKE paint below
                 // turns it into an outline.
                 val shape = RoundRectShape(radii, null, null)
                 val drawable = ShapeDrawable(shape)
                 drawable.paint.color = borderColor
                 drawable.paint.style = Paint.Style.STROKE
                 // A 1dp stroke, e.g. 3px on a density 3.0 screen.
                 drawable.paint.strokeWidth = 1 * card.resources.displayMetrics.density
                 
                 card.background = LayerDrawable(arrayOf(background, drawable))
            }
        }
        
        // Apply Title styles
        val title = findViewById<TextView>(R.id.haki_ad_native_title)
        if (title != null) {
            nativeTitleColor?.let { title.setTextColor(it) }
        }
        
        // Apply Body styles
        val body = findViewById<TextView>(R.id.haki_ad_native_body)
        if (body != null) {
            nativeBodyColor?.let { body.setTextColor(it) }
        }
        
        // Apply Button styles
        val button = findViewById<Button>(R.id.haki_ad_native_button)
        if (button != null) {
            nativeButtonBackgroundColor?.let { button.backgroundTintList = ColorStateList.valueOf(it) }
            nativeButtonTextColor?.let { button.setTextColor(it) }
            nativeButtonBackground?.let { button.background = it }
        }
    }

    /**
     * Resumes the underlying ad view (if it's an AdView) to keep ad active.
     */
    override fun onResume(owner: LifecycleOwner) {
        // Only a Google Mobile Ads AdView is resumed. Native ad layouts are left as they are.
        try {
            (adView as? AdView)?.resume()
            Timber.d("HakiAdView resumed: ${adView?.javaClass?.simpleName} in ${context.javaClass.simpleName}")
        } catch (e: Exception) {
            Timber.e(e, "Error resuming HakiAdView: ${adView?.javaClass?.simpleName} in ${context.javaClass.simpleName}")
        }
    }

    /**
     * Pauses the underlying ad view (if it's an AdView) to save resources.
     */
    override fun onPause(owner: LifecycleOwner) {
        // Only a Google Mobile Ads AdView is paused. Other ad views are left as they are.
        try {
            (adView as? AdView)?.pause()
            Timber.d("HakiAdView paused: ${adView?.javaClass?.simpleName} in ${context.javaClass.simpleName}")
        } catch (e: Exception) {
            Timber.e(e, "Error pausing HakiAdView: ${adView?.javaClass?.simpleName} in ${context.javaClass.simpleName}")
        }
    }

    /**
     * Registers as a lifecycle observer when attached to the window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val owner = AdViewUtils.activityOf(context) as? LifecycleOwner
        // When no LifecycleOwner is found, nothing changes and any earlier owner stays observed.
        if (owner != null) {
            // Drops the previous owner first, so a view reattached under another owner is not
            // observed twice.
            this.lifecycleOwner?.lifecycle?.removeObserver(this)
            this.lifecycleOwner = null

            this.lifecycleOwner = owner
            owner.lifecycle.addObserver(this)
            Timber.d("HakiAdView registered as lifecycle observer: ${adView?.javaClass?.simpleName} in ${context.javaClass.simpleName}")
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Only unregisters. adView keeps its reference until detach.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    /**
     * Unregisters lifecycle observer and cleans up references when detached from window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
        // Cleared so the container no longer references the ad view after leaving the window.
        adView = null

        // Stops the frequency job so it does not outlive the view.
        frequencyJob?.cancel(null)
        frequencyJob = null
    }

    override fun toString(): String {
        return "HakiAdView(children=${(0 until childCount).map { getChildAt(it) }})"
    }

    companion object {
        const val NO_FLAGS = 0

        /**
         * Main entry point for loading an ad.
         * 
         * @param adView The HakiAdView to load the ad into.
         * @param onCompleted Callback invoked when loading completes.
         */
        @JvmStatic
        fun loadAd(
            adView: HakiAdView, 
            onCompleted: (CoroutineScope) -> Unit = {}
        ) {
            // loadAd returns without loading, and without calling onCompleted, when no activity is
            // found.
            val context = adView.context
            
            // Fall back to the tracked activities when the context has no activity
            val hostActivity = AdViewUtils.activityOf(context) ?: App.currentActivity ?: return
            
            // The view's properties are read once here, so changing them later does not alter this
            // request.
            // The view's values go to the app's ad manager as one inline placement (the placement
            // configs override them); the ad shows in an InlineAdView inside this view.
            val devType = dev.norletor.haki.ads.base.AdType.entries.firstOrNull { it.name == adView.adType.name.removeSuffix("_LITE") }
                ?: if (adView.adType.isNative()) dev.norletor.haki.ads.base.AdType.NATIVE else dev.norletor.haki.ads.base.AdType.BANNER
            val devNetwork = dev.norletor.haki.ads.base.Network.entries.firstOrNull { it.name == adView.network?.name }
            val container = InlineAdView(hostActivity)
            adView.removeAllViews()
            adView.addView(container)
            adView.adView = container
            App.placement(adView.placementId)
                .inlineAd(devType, devNetwork, adView.unitId, adView.enable, adView.frequency ?: 0L)
                .display(hostActivity, DisplayOptions(adView = container)) { onCompleted(MainScope()) }
        }
    }
}
