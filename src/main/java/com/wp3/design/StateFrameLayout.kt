/*
 * Toggles the spinner and empty-state children of this frame by id; each call searches the subtree
 * again and does nothing when the view is absent.
 */
package com.wp3.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.wallpapers.wallpaper4k.livewallpaper.R

/**
 * The home tab's root: a frame over the list that shows a spinner while loading and the empty-state
 * layout on an error.
 */
class StateFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun showLoading() {
        findViewById<View>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        findViewById<View>(R.id.progressBar)?.visibility = View.GONE
    }

    /**
     * Leaves the spinner as it is, so callers call hideLoading as well.
     */
    fun showError() {
        findViewById<View>(R.id.emptyStateLayout)?.visibility = View.VISIBLE
    }
}
