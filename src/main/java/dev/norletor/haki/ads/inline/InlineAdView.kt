/*
 * A shimmer frame that holds one inline ad view. On creation it inflates its layout, adds a
 * 1-pixel border in the remote color, turns the shimmer off and animates only children that
 * appear. replaceAdView swaps in a new child and adopts the AdView it carries. adView then drives
 * that AdView's lifecycle: it is resumed or paused with aggregated visibility, and given a blank
 * listener and destroyed on detach.
 */
package dev.norletor.haki.ads.inline

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import loader.BlankAdListener
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdView
import com.wallpapers.wallpaper4k.livewallpaper.R

open class InlineAdView : ShimmerFrameLayout {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Only an AdView instance here gets pause, resume and destroy calls. It is set to null once
     * this view is detached.
     */
    var adView: View? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }


    /**
     * A view can have only one parent, so the child is first removed from any former one. Gravity
     * is set only when the child already carries this frame's LayoutParams. A child that is
     * already present is not added twice.
     */
    override fun addView(child: View?) {
        if (child?.parent != null) {
            (child.parent as ViewGroup).removeView(child)
        }

        val params = if (child?.layoutParams is LayoutParams) {
            child.layoutParams as LayoutParams?
        } else null
        params?.gravity = Gravity.CENTER_HORIZONTAL
        if (indexOfChild(child) == -1) {
            super.addView(child)
        }
    }


    /**
     * The inner adView is taken and nulled on the old container before it is removed from its
     * parent. Removing an attached container runs its onDetachedFromWindow, which would otherwise
     * destroy the AdView being moved here.
     */
    fun replaceAdView(child: View) {
        val innerAd = (child as? InlineAdView)?.adView
        (child as? InlineAdView)?.adView = null
        if (child.parent != null) {
            (child.parent as ViewGroup).removeView(child)
        }

        adView = if (child is InlineAdView) innerAd else child

        // Removes every child, including the inflated layout, before the new child goes in. adView
        // keeps the value just set.
        clearAdView()
        addView(child)
    }

    open fun clearAdView() {
        hideShimmer()
        removeAllViews()
    }


    fun initView(context: Context) {
        inflate(context, R.layout.haki_inline_view, this)

        val color = remote.Key.remoteBackgroundColor
        // Color.parseColor throws on a malformed string. In that case, none of the border steps
        // after it in this block run.
        runFaulty {
            val parsedColor = Color.parseColor(color)
            val borderDrawable = GradientDrawable()
            borderDrawable.shape = GradientDrawable.RECTANGLE
            // The stroke width is 1 pixel, not dp.
            borderDrawable.setStroke(1, parsedColor)
            borderDrawable.setColor(ContextCompat.getColor(context, android.R.color.transparent))
            background = borderDrawable
        }

        // The shimmer is built with a 2500 ms cycle and then hidden at once. It stays off until
        // something shows it.
        setShimmer(
            Shimmer.AlphaHighlightBuilder()
                .setDuration(2500)
                .build()
        )

        hideShimmer()

        // Only APPEARING is enabled, so an added ad animates in. Removals and layout changes
        // happen without animation.
        layoutTransition = LayoutTransition().apply {
            disableTransitionType(LayoutTransition.DISAPPEARING)
            enableTransitionType(LayoutTransition.APPEARING)
            disableTransitionType(LayoutTransition.CHANGING)
            disableTransitionType(LayoutTransition.CHANGE_APPEARING)
            disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
        }
    }


    /**
     * The listener is replaced before destroy, so any late callbacks reach a BlankAdListener.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (adView as? AdView)?.adListener = BlankAdListener()
        (adView as? AdView)?.destroy()
        adView = null
    }

    final override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            (adView as? AdView)?.resume()
        } else {
            (adView as? AdView)?.pause()
        }
    }

    final override fun toString(): String {
        return "InlineAdView(children=${children})"
    }
}
