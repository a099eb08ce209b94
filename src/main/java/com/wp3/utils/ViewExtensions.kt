package com.wp3.utils

import android.view.View

/** Shows the view, or hides it (GONE). */
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
