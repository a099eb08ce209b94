package app.wallpaper

import android.content.res.Resources

/** [dp] density-independent pixels in pixels of this device. */
fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
