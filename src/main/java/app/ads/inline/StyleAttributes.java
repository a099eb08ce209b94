/*
 * Mutable value holder for ten optional style settings of a native ad, with equals, hashCode and
 * toString based on all ten fields. Each field is a nullable Integer, and null takes part in
 * comparison and hashing like any other value.
 */
package app.ads.inline;

import kotlin.jvm.internal.Intrinsics;


public final class StyleAttributes {
    public Integer cardPadding;
    public Integer cardRadius;
    public Integer cardBackgroundColor;
    public Integer cardBorderColor;
    public Integer buttonTextColor;
    public Integer buttonBackgroundColor;
    public Integer buttonBorderColor;
    public Integer buttonRadius;
    public Integer titleColor;
    public Integer bodyColor;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleAttributes)) {
            return false;
        }
        StyleAttributes styleAttributes = (StyleAttributes) obj;
        // Intrinsics.areEqual treats two nulls as equal and a null and a non-null as different, so
        // unset fields compare like set ones.
        return Intrinsics.areEqual(this.cardPadding, styleAttributes.cardPadding) && Intrinsics.areEqual(this.cardRadius, styleAttributes.cardRadius) && Intrinsics.areEqual(this.cardBackgroundColor, styleAttributes.cardBackgroundColor) && Intrinsics.areEqual(this.cardBorderColor, styleAttributes.cardBorderColor) && Intrinsics.areEqual(this.buttonTextColor, styleAttributes.buttonTextColor) && Intrinsics.areEqual(this.buttonBackgroundColor, styleAttributes.buttonBackgroundColor) && Intrinsics.areEqual(this.buttonBorderColor, styleAttributes.buttonBorderColor) && Intrinsics.areEqual(this.buttonRadius, styleAttributes.buttonRadius) && Intrinsics.areEqual(this.titleColor, styleAttributes.titleColor) && Intrinsics.areEqual(this.bodyColor, styleAttributes.bodyColor);
    }

    /**
     * Mixes the fields in declaration order with a factor of 31 per step, counting null as 0. For
     * example, only bodyColor = 5 gives 5, and only titleColor = 5 gives 5 * 31 = 155. Objects
     * that are equal under equals always hash the same, and int overflow simply wraps.
     */
    public final int hashCode() {
        Integer num = this.cardPadding;
        // The first multiply by 31 happens here, so cardRadius is added without a second multiply.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.cardRadius;
        int hashCode2 = hashCode + (num2 == null ? 0 : num2.hashCode());
        Integer num22 = this.cardBackgroundColor;
        int hashCode3 = (hashCode2 * 31) + (num22 == null ? 0 : num22.hashCode());
        Integer num222 = this.cardBorderColor;
        int hashCode4 = (hashCode3 * 31) + (num222 == null ? 0 : num222.hashCode());
        Integer num2222 = this.buttonTextColor;
        int hashCode5 = (hashCode4 * 31) + (num2222 == null ? 0 : num2222.hashCode());
        Integer num22222 = this.buttonBackgroundColor;
        int hashCode6 = (hashCode5 * 31) + (num22222 == null ? 0 : num22222.hashCode());
        Integer num222222 = this.buttonBorderColor;
        int hashCode7 = (hashCode6 * 31) + (num222222 == null ? 0 : num222222.hashCode());
        Integer num2222222 = this.buttonRadius;
        int hashCode8 = (hashCode7 * 31) + (num2222222 == null ? 0 : num2222222.hashCode());
        Integer num22222222 = this.titleColor;
        int hashCode9 = (hashCode8 * 31) + (num22222222 == null ? 0 : num22222222.hashCode());
        Integer num222222222 = this.bodyColor;
        // bodyColor is added last with no multiply after it, which is why it contributes its own
        // hash unchanged.
        return hashCode9 + (num222222222 == null ? 0 : num222222222.hashCode());
    }

    public final String toString() {
        // Prints every field in declaration order, with unset ones shown as null.
        return "StyleAttributes(cardPadding=" + this.cardPadding + ", cardRadius=" + this.cardRadius + ", cardBackgroundColor=" + this.cardBackgroundColor + ", cardBorderColor=" + this.cardBorderColor + ", buttonTextColor=" + this.buttonTextColor + ", buttonBackgroundColor=" + this.buttonBackgroundColor + ", buttonBorderColor=" + this.buttonBorderColor + ", buttonRadius=" + this.buttonRadius + ", titleColor=" + this.titleColor + ", bodyColor=" + this.bodyColor + ")";
    }
}
