/*
 * When set as a ViewGroup's hierarchy listener, it styles each ImageView child as that child is
 * added. Other children and all removals are ignored.
 */
package support

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/** Fits the images a native ad puts into its media view: bounds adjusted, centre-cropped. */
class MediaHierarchyListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is ImageView) {
            // adjustViewBounds sizes the view to the image's aspect ratio, and CENTER_CROP fills
            // the view by trimming whatever overflows.
            child.adjustViewBounds = true
            child.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {}
}
