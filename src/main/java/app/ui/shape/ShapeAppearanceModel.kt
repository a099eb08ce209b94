/*
 * Describes a rectangle's four corners and four edges and turns that description into a
 * TransitionSpecHolder. Each of the twelve parts is one field here. The holder is filled either
 * from this model through toBuilder, or from theme attributes through builder and
 * builderFromStyles. builder reads two style resource ids from a view's attributes and passes them
 * to builderFromStyles. builderFromStyles then resolves each corner's type and size through
 * createCornerSize, falling back to shared defaults.
 */
package app.ui.shape

import android.content.Context
import android.content.res.TypedArray
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import kotlin.jvm.internal.k_2
import styleable.CalendarStyleable
import app.transition.TransitionSpecHolder

class ShapeAppearanceModel {
    lateinit var topLeftCorner: com.bumptech.glide.c
    lateinit var topRightCorner: com.bumptech.glide.c
    lateinit var bottomRightCorner: com.bumptech.glide.c
    lateinit var bottomLeftCorner: com.bumptech.glide.c
    /**
     * Sizes are resolved against a bounds rectangle through getSize, so a relative size can give a
     * different value for each rectangle.
     */
    lateinit var topLeftCornerSize: CornerSize
    lateinit var topRightCornerSize: CornerSize
    lateinit var bottomRightCornerSize: CornerSize
    lateinit var bottomLeftCornerSize: CornerSize
    lateinit var topLeftEdge: EdgeTreatment
    lateinit var topRightEdge: EdgeTreatment
    lateinit var bottomRightEdge: EdgeTreatment
    lateinit var bottomLeftEdge: EdgeTreatment

    /**
     * Default shape: every corner is a RoundedCornerTreatment of size 0, giving square corners.
     */
    constructor() {
        topLeftCorner = RoundedCornerTreatment()
        topRightCorner = RoundedCornerTreatment()
        bottomRightCorner = RoundedCornerTreatment()
        bottomLeftCorner = RoundedCornerTreatment()
        topLeftCornerSize = AbsoluteCornerSize(0.0f)
        topRightCornerSize = AbsoluteCornerSize(0.0f)
        bottomRightCornerSize = AbsoluteCornerSize(0.0f)
        bottomLeftCornerSize = AbsoluteCornerSize(0.0f)
        topLeftEdge = k_2.j()
        topRightEdge = k_2.j()
        bottomRightEdge = k_2.j()
        bottomLeftEdge = k_2.j()
    }

    // Leaves every field unset; the caller fills them in.
    constructor(unused: Int)

    /**
     * True only when all four edges, corner sizes and corner types match, so the shape can be
     * drawn as one uniform rounded rectangle over bounds f.
     */
    fun isRoundRect(f: RectF): Boolean {
        // This compares exact classes, so any subclass of EdgeTreatment on any edge makes the
        // result false.
        val edgesDefault = this.bottomLeftEdge::class.java == EdgeTreatment::class.java &&
                this.topRightEdge::class.java == EdgeTreatment::class.java &&
                this.topLeftEdge::class.java == EdgeTreatment::class.java &&
                this.bottomRightEdge::class.java == EdgeTreatment::class.java
        val cornerSize = this.topLeftCornerSize.getSize(f)
        // Example: sizes of 8, 8, 8 and 8 pass, but 8, 8, 8 and 4 fail. A relative size passes
        // only if it resolves to the same pixel value for f.
        val sizesEqual =
            this.topRightCornerSize.getSize(f) == cornerSize && this.bottomLeftCornerSize.getSize(f) == cornerSize && this.bottomRightCornerSize.getSize(f) == cornerSize
        // `is` accepts subclasses of RoundedCornerTreatment, unlike the exact-class edge test
        // above.
        val cornersRounded = this.topRightCorner is RoundedCornerTreatment && this.topLeftCorner is RoundedCornerTreatment &&
                this.bottomRightCorner is RoundedCornerTreatment && this.bottomLeftCorner is RoundedCornerTreatment
        return when {
            edgesDefault && sizesEqual && cornersRounded -> true
            else -> false
        }
    }

    /**
     * First fills the holder with defaults, then overwrites all twelve slots with this model's own
     * objects. The holder shares those references rather than copying them.
     */
    fun toBuilder(): TransitionSpecHolder {
        return TransitionSpecHolder().apply {
            this.positionAnimator = RoundedCornerTreatment()
            this.scaleAnimator = RoundedCornerTreatment()
            this.alphaAnimator = RoundedCornerTreatment()
            this.rotationAnimator = RoundedCornerTreatment()
            this.positionStart = AbsoluteCornerSize(0.0f)
            this.scaleStart = AbsoluteCornerSize(0.0f)
            this.alphaStart = AbsoluteCornerSize(0.0f)
            this.rotationStart = AbsoluteCornerSize(0.0f)
            this.positionKeys = k_2.j()
            this.scaleKeys = k_2.j()
            this.alphaKeys = k_2.j()
            // Mapping: top-left goes to position, top-right to scale, bottom-right to alpha and
            // bottom-left to rotation. The same order applies to sizes and edges.
            this.positionAnimator = this@ShapeAppearanceModel.topLeftCorner
            this.scaleAnimator = this@ShapeAppearanceModel.topRightCorner
            this.alphaAnimator = this@ShapeAppearanceModel.bottomRightCorner
            this.rotationAnimator = this@ShapeAppearanceModel.bottomLeftCorner
            this.positionStart = this@ShapeAppearanceModel.topLeftCornerSize
            this.scaleStart = this@ShapeAppearanceModel.topRightCornerSize
            this.alphaStart = this@ShapeAppearanceModel.bottomRightCornerSize
            this.rotationStart = this@ShapeAppearanceModel.bottomLeftCornerSize
            this.positionKeys = this@ShapeAppearanceModel.topLeftEdge
            this.scaleKeys = this@ShapeAppearanceModel.topRightEdge
            this.alphaKeys = this@ShapeAppearanceModel.bottomRightEdge
            // rotationKeys gets no default above, so this line is the only place it is set.
            this.rotationKeys = this@ShapeAppearanceModel.bottomLeftEdge
        }
    }

    companion object {
        @JvmStatic
        fun builderFromStyles(context: Context, resId: Int, overlayResid: Int, defaultCornerSize: AbsoluteCornerSize): TransitionSpecHolder {
            // The style resId is applied first, then the overlay (when nonzero) on top of it, so
            // overlay values win.
            val withTheme: Context = ContextThemeWrapper(context, resId)
            val contextOverlay: Context =
                if (overlayResid != 0) ContextThemeWrapper(withTheme, overlayResid) else withTheme
            val obtainStyledAttributes: TypedArray =
                contextOverlay.obtainStyledAttributes(CalendarStyleable.ShapeAppearance)
            try {
                // Attribute 0 is the corner type shared by every corner that does not set its own.
                val int: Int = obtainStyledAttributes.getInt(0, 0)
                // Corner size shared by all corners unless a corner sets its own.
                val cornerSize: CornerSize = createCornerSize(obtainStyledAttributes, 5, defaultCornerSize)
                return TransitionSpecHolder(1).apply {
                    // Per-corner type indices are 3, 4, 2 and 1. Each falls back to the shared
                    // type from index 0.
                    this.positionAnimator = k_2.i(obtainStyledAttributes.getInt(3, int))
                    TransitionSpecHolder.checkCornerTreatment(this.positionAnimator)
                    // Per-corner size indices are 8, 9, 7 and 6. Each falls back to the shared
                    // size from index 5.
                    this.positionStart = createCornerSize(obtainStyledAttributes, 8, cornerSize)
                    this.scaleAnimator = k_2.i(obtainStyledAttributes.getInt(4, int))
                    TransitionSpecHolder.checkCornerTreatment(this.scaleAnimator)
                    this.scaleStart = createCornerSize(obtainStyledAttributes, 9, cornerSize)
                    this.alphaAnimator = k_2.i(obtainStyledAttributes.getInt(2, int))
                    TransitionSpecHolder.checkCornerTreatment(this.alphaAnimator)
                    this.alphaStart = createCornerSize(obtainStyledAttributes, 7, cornerSize)
                    this.rotationAnimator = k_2.i(obtainStyledAttributes.getInt(1, int))
                    TransitionSpecHolder.checkCornerTreatment(this.rotationAnimator)
                    this.rotationStart = createCornerSize(obtainStyledAttributes, 6, cornerSize)
                }
            } finally {
                // Recycled in finally, so the TypedArray is released even if reading an attribute
                // throws.
                obtainStyledAttributes.recycle()
            }
        }

        @JvmStatic
        fun builder(context: Context, attributeSet: AttributeSet?, attributeSet2: Int, attributeSet3: Int): TransitionSpecHolder {
            val defaultCornerSize = AbsoluteCornerSize(0.0f)
            val obtainStyledAttributes: TypedArray = context.obtainStyledAttributes(
                attributeSet,
                CalendarStyleable.MaterialShape,
                attributeSet2,
                attributeSet3
            )
            val resourceId: Int = obtainStyledAttributes.getResourceId(0, 0)
            val resourceId2: Int = obtainStyledAttributes.getResourceId(1, 0)
            // Recycled before delegating, because builderFromStyles obtains its own TypedArray.
            obtainStyledAttributes.recycle()
            return builderFromStyles(context, resourceId, resourceId2, defaultCornerSize)
        }

        // Reads a corner size given either as a dimension or as a fraction.
        @JvmStatic
        fun createCornerSize(array: TypedArray, index: Int, defaultValue: CornerSize): CornerSize {
            // A missing attribute, or any type other than dimension or fraction, gives
            // defaultValue.
            return when (val peekValue = array.peekValue(index)) {
                null -> defaultValue
                else -> when (peekValue.type) {
                    // TYPE_DIMENSION is converted to whole pixels for the current display. For
                    // example, 8dp at density 2 gives AbsoluteCornerSize(16f).
                    5 -> AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, array.resources.displayMetrics).toFloat())
                    // TYPE_FRACTION is read with base and parent base of 1, so "50%" gives
                    // RelativeCornerSize(0.5f).
                    6 -> RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f))
                    else -> defaultValue
                }
            }
        }
    }

}
