/*
 * Kotlin extensions for showing and hiding views, attaching click actions and converting dp to
 * pixels. The visibility helpers all go through visible, and the click helpers all end in
 * setOnClickListener.
 */
package views

import android.content.res.Resources
import android.view.View

/**
 * The view helpers the screens share: visibility, clicks and dp sizes.
 */
fun View.visible(isVisible: Boolean) {
    // Hiding uses GONE, so the view also gives up its space in the layout.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * The inverse of visible: gone(true) hides the view and gone(false) shows it.
 */
fun View.gone(isGone: Boolean) = visible(!isGone)

fun View.showIf(condition: Boolean) = visible(condition)

fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

fun View.bindClick(action: () -> Unit) = onClick(action)

fun View.bindViewAction(listener: () -> Unit) = onClick(listener)

/**
 * The action's result is thrown away, so a lambda returning any value fits.
 */
fun View.bindViewActions(onClick: () -> Any?) = setOnClickListener { onClick() }

/** [dp] in pixels at the screen's density. */
fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/**
 * The Java name keeps this receiver form apart from the top-level dpToPx(Float). On a density-2.0
 * screen, 4f.dpToPx() gives 8f.
 */
@JvmName("dpToPxOf")
fun Float.dpToPx(): Float = dpToPx(this)

/**
 * 4f.dp gives the same result as 4f.dpToPx(), using the system resources' density.
 */
val Float.dp: Float
    @JvmName("dpOf") get() = dpToPx(this)
