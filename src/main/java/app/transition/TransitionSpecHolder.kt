/*
 * Holds four corner treatments, four corner sizes and four edge treatments in untyped slots, and
 * toSpec copies them into a ShapeAppearanceModel. The *Animator slots become corners, the *Start
 * slots become corner sizes and the *Keys slots become edges. Position, scale, alpha and rotation
 * map to top-left, top-right, bottom-right and bottom-left in that order. Only the kind-1
 * constructor fills the slots; any other construction leaves them null until they are assigned.
 */
package app.transition

import shape.CornerSize
import shape.CornerTreatment
import shape.EdgeTreatment
import shape.FixedCornerSize
import shape.OtherCornerTreatment
import app.ui.shape.ShapeAppearanceModel

class TransitionSpecHolder {
    var positionKeys: Any? = null
    var scaleKeys: Any? = null
    var alphaKeys: Any? = null
    var rotationKeys: Any? = null
    var positionAnimator: Any? = null
    var scaleAnimator: Any? = null
    var alphaAnimator: Any? = null
    var rotationAnimator: Any? = null
    var positionStart: Any? = null
    var scaleStart: Any? = null
    var alphaStart: Any? = null
    var rotationStart: Any? = null

    /**
     * Any kind but 1 returns early with all twelve slots null, just as the no-argument constructor
     * does.
     */
    constructor(kind: Int) {
        // Only kind 1 starts out with default corners, sizes and edges
        if (kind != 1) {
            return
        }
        positionAnimator = CornerTreatment()
        scaleAnimator = CornerTreatment()
        alphaAnimator = CornerTreatment()
        rotationAnimator = CornerTreatment()
        // With kind 1, every corner starts with a fixed size of 0.0f.
        positionStart = FixedCornerSize(0.0f)
        scaleStart = FixedCornerSize(0.0f)
        alphaStart = FixedCornerSize(0.0f)
        rotationStart = FixedCornerSize(0.0f)
        positionKeys = kotlin.jvm.internal.k_2.j()
        scaleKeys = kotlin.jvm.internal.k_2.j()
        alphaKeys = kotlin.jvm.internal.k_2.j()
        rotationKeys = kotlin.jvm.internal.k_2.j()
    }

    constructor() {}

    /**
     * Each slot is cast with as to the model's type, so a null or mismatched slot throws here
     * rather than falling back to a default; every slot needs a value first.
     */
    fun toSpec(): ShapeAppearanceModel {
        val spec = ShapeAppearanceModel(0)
        spec.topLeftCorner = positionAnimator as com.bumptech.glide.c
        spec.topRightCorner = scaleAnimator as com.bumptech.glide.c
        spec.bottomRightCorner = alphaAnimator as com.bumptech.glide.c
        spec.bottomLeftCorner = rotationAnimator as com.bumptech.glide.c
        spec.topLeftCornerSize = positionStart as CornerSize
        spec.topRightCornerSize = scaleStart as CornerSize
        spec.bottomRightCornerSize = alphaStart as CornerSize
        spec.bottomLeftCornerSize = rotationStart as CornerSize
        spec.topLeftEdge = positionKeys as EdgeTreatment
        spec.topRightEdge = scaleKeys as EdgeTreatment
        spec.bottomRightEdge = alphaKeys as EdgeTreatment
        spec.bottomLeftEdge = rotationKeys as EdgeTreatment
        return spec
    }

    companion object {
        fun release(treatment: com.bumptech.glide.c) {
            if (treatment is CornerTreatment) {
                return
            }
            if (treatment is OtherCornerTreatment) {
            }
        }
    }
}
