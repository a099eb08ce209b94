/*
 * Holds the settings for a text view's compound drawables, sizes, padding, tint and content
 * description, along with value-style equals, hashCode and toString. The constructor takes a
 * bitmask that tells it which arguments to replace with defaults. A set bit turns that argument
 * into null, except the description, which becomes an empty string. The four Drawable fields and
 * isRtlLayout are left mutable. They start as null and false, for callers to assign after
 * construction. All eighteen fields take part in equals, hashCode and toString, so two instances
 * built from the same arguments compare equal until one of them is mutated.
 */
package ui.vectortext;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;


public final class VectorTextViewParams {

    /**
     * Resource ids for the start, end, bottom and top drawables. Each is null when the caller
     * passed null or set that side's default bit (1, 2, 4 or 8).
     */
    public Integer drawableStartRes;
    public Integer drawableEndRes;
    public Integer drawableBottomRes;
    public Integer drawableTopRes;

    /**
     * Always null after construction. These are public and mutable and are included in equals and
     * hashCode, so assigning one changes the hash of an instance already used as a map key.
     */
    public Drawable drawableStart;
    public Drawable drawableEnd;
    public Drawable drawableBottom;
    public Drawable drawableTop;

    /**
     * Always false after construction. It counts in equals and contributes 1231 or 1237 to the
     * hash.
     */
    public boolean isRtlLayout;

    /**
     * Never null once the constructor returns, because a null argument is rejected unless bit 512
     * swaps it for an empty string. hashCode relies on this, since it calls hashCode on this field
     * with no null check.
     */
    public final CharSequence contentDescription;
    public final Integer compoundDrawablePadding;
    public final Integer iconWidth;

    public final Integer iconHeight;

    public final Integer compoundDrawablePaddingRes;

    public final Integer tintColor;

    public final Integer widthRes;

    public final Integer heightRes;

    public final Integer squareSizeRes;

    /**
     * Compares fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left value,
     * so Drawables and the CharSequence are compared by their own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof VectorTextViewParams)) {
            return false;
        } else {
            VectorTextViewParams other = (VectorTextViewParams) obj;
            if (!Intrinsics.areEqual(this.drawableStartRes, other.drawableStartRes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.drawableEndRes, other.drawableEndRes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.drawableBottomRes, other.drawableBottomRes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.drawableTopRes, other.drawableTopRes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.drawableStart, other.drawableStart)) {
                return false;
            } else if (!Intrinsics.areEqual(this.drawableEnd, other.drawableEnd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.drawableBottom, other.drawableBottom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.drawableTop, other.drawableTop)) {
                return false;
            } else if (this.isRtlLayout != other.isRtlLayout) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentDescription, other.contentDescription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.compoundDrawablePadding, other.compoundDrawablePadding)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconWidth, other.iconWidth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconHeight, other.iconHeight)) {
                return false;
            } else if (!Intrinsics.areEqual(this.compoundDrawablePaddingRes, other.compoundDrawablePaddingRes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tintColor, other.tintColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.widthRes, other.widthRes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.heightRes, other.heightRes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.squareSizeRes, other.squareSizeRes)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Builds the usual 31-based polynomial over the fields in declaration order, with 0 standing
     * in for a null field. For example, drawableStartRes 5 gives 5*31 = 155, and a null
     * drawableEndRes then gives (155 + 0)*31 = 4805 before the next field is added.
     */
    @Override
    public final int hashCode() {
        int fallback = 0;
        int result = (this.drawableStartRes == null ? 0 : this.drawableStartRes.hashCode()) * 31;
        Integer intField = this.drawableEndRes;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.drawableBottomRes;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.drawableTopRes;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        Drawable drawableField = this.drawableStart;
        result = (result + (drawableField == null ? 0 : drawableField.hashCode())) * 31;
        drawableField = this.drawableEnd;
        result = (result + (drawableField == null ? 0 : drawableField.hashCode())) * 31;
        drawableField = this.drawableBottom;
        result = (result + (drawableField == null ? 0 : drawableField.hashCode())) * 31;
        drawableField = this.drawableTop;
        result = (result + (drawableField == null ? 0 : drawableField.hashCode())) * 31;
        // Folds in the boolean and then the description in one expression. The description's
        // hashCode is called directly, which is only valid because the constructor guarantees it
        // is non-null.
        result = ((result + Boolean.hashCode(this.isRtlLayout)) * 31 + this.contentDescription.hashCode()) * 31;
        intField = this.compoundDrawablePadding;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.iconWidth;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.iconHeight;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.compoundDrawablePaddingRes;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.tintColor;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.widthRes;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.heightRes;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.squareSizeRes;
        // The last field is added but not multiplied by 31, matching the shape of the polynomial.
        // A null squareSizeRes adds 0.
        int lastHash;
        if (intField != null) {
            lastHash = intField.hashCode();
        } else {
            lastHash = fallback;
        }
        return result + lastHash;
    }

    /**
     * Produces "VectorTextViewParams(drawableStartRes=..., ...)" with every field in declaration
     * order. Null fields print as "null", and Drawables and the description print through their
     * own toString.
     */
    @Override
    public final String toString() {
        Integer startRes = this.drawableStartRes;
        Integer endRes = this.drawableEndRes;
        Integer bottomRes = this.drawableBottomRes;
        Integer topRes = this.drawableTopRes;
        Drawable start = this.drawableStart;
        Drawable end = this.drawableEnd;
        Drawable bottom = this.drawableBottom;
        Drawable top = this.drawableTop;
        boolean rtl = this.isRtlLayout;
        CharSequence description = this.contentDescription;
        Integer padding = this.compoundDrawablePadding;
        Integer width = this.iconWidth;
        Integer height = this.iconHeight;
        Integer paddingRes = this.compoundDrawablePaddingRes;
        Integer tint = this.tintColor;
        Integer widthResource = this.widthRes;
        Integer heightResource = this.heightRes;
        Integer squareSizeResource = this.squareSizeRes;
        StringBuilder builder = new StringBuilder("VectorTextViewParams(drawableStartRes=");
        builder.append(startRes);
        builder.append(", drawableEndRes=");
        builder.append(endRes);
        builder.append(", drawableBottomRes=");
        builder.append(bottomRes);
        builder.append(", drawableTopRes=");
        builder.append(topRes);
        builder.append(", drawableStart=");
        builder.append(start);
        builder.append(", drawableEnd=");
        builder.append(end);
        builder.append(", drawableBottom=");
        builder.append(bottom);
        builder.append(", drawableTop=");
        builder.append(top);
        builder.append(", isRtlLayout=");
        builder.append(rtl);
        builder.append(", contentDescription=");
        builder.append(description);
        builder.append(", compoundDrawablePadding=");
        builder.append(padding);
        builder.append(", iconWidth=");
        builder.append(width);
        builder.append(", iconHeight=");
        builder.append(height);
        builder.append(", compoundDrawablePaddingRes=");
        builder.append(paddingRes);
        builder.append(", tintColor=");
        builder.append(tint);
        builder.append(", widthRes=");
        builder.append(widthResource);
        builder.append(", heightRes=");
        builder.append(heightResource);
        builder.append(", squareSizeRes=");
        builder.append(squareSizeResource);
        builder.append(")");
        return builder.toString();
    }

    // Bits of defaultsMask mark the arguments that take their default value.
    public VectorTextViewParams(Integer drawableStartRes, Integer drawableEndRes, Integer drawableBottomRes, Integer drawableTopRes, String contentDescription, Integer compoundDrawablePadding, Integer iconWidth, Integer iconHeight, Integer compoundDrawablePaddingRes, Integer tintColor, Integer widthRes, Integer heightRes, Integer squareSizeRes, int defaultsMask) {
        // Defaulting works per bit. Bits 1, 2, 4 and 8 clear the four resource ids, 512 empties
        // the description, and 1024, 2048, 4096, 8192, 32768, 65536 and 131072 clear padding,
        // width, height, padding resource, width resource, height resource and square size in
        // turn. tintColor is stored as passed whatever the mask holds. For example, mask 3 makes
        // the start and end ids null even if ids were passed.
        super();
        Integer startRes = drawableStartRes;
        if ((defaultsMask & 1) != 0) {
            startRes = null;
        }

        Integer endRes = drawableEndRes;
        if ((defaultsMask & 2) != 0) {
            endRes = null;
        }

        Integer bottomRes = drawableBottomRes;
        if ((defaultsMask & 4) != 0) {
            bottomRes = null;
        }

        Integer topRes = drawableTopRes;
        if ((defaultsMask & 8) != 0) {
            topRes = null;
        }

        String description = contentDescription;
        if ((defaultsMask & 512) != 0) {
            description = "";
        }

        Integer padding = compoundDrawablePadding;
        if ((defaultsMask & 1024) != 0) {
            padding = null;
        }

        Integer width = iconWidth;
        if ((defaultsMask & 2048) != 0) {
            width = null;
        }

        Integer height = iconHeight;
        if ((defaultsMask & 4096) != 0) {
            height = null;
        }

        Integer paddingRes = compoundDrawablePaddingRes;
        if ((defaultsMask & 8192) != 0) {
            paddingRes = null;
        }

        Integer widthResource = widthRes;
        if ((defaultsMask & 32768) != 0) {
            widthResource = null;
        }

        Integer heightResource = heightRes;
        if ((defaultsMask & 65536) != 0) {
            heightResource = null;
        }

        // The logic is written inverted but gives the same result as the other arguments: the
        // value is null when bit 131072 is set and is the passed argument otherwise.
        Integer squareSizeResource = null;
        if ((defaultsMask & 131072) == 0) {
            squareSizeResource = squareSizeRes;
        }

        // Throws if the description is still null at this point. So a null contentDescription is
        // accepted only when bit 512 replaces it.
        Intrinsics.checkNotNullParameter(description, "contentDescription");
        this.drawableStartRes = startRes;
        this.drawableEndRes = endRes;
        this.drawableBottomRes = bottomRes;
        this.drawableTopRes = topRes;
        // Explicit starting values for the mutable fields, which no constructor argument can set.
        this.drawableStart = null;
        this.drawableEnd = null;
        this.drawableBottom = null;
        this.drawableTop = null;
        this.isRtlLayout = false;
        this.contentDescription = description;
        this.compoundDrawablePadding = padding;
        this.iconWidth = width;
        this.iconHeight = height;
        this.compoundDrawablePaddingRes = paddingRes;
        this.tintColor = tintColor;
        this.widthRes = widthResource;
        this.heightRes = heightResource;
        this.squareSizeRes = squareSizeResource;
    }
}
