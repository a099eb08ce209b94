/*
 * Declares the single setup step that native-ad layout parts implement.
 */
package nativead

/** A part of a native ad's layout that masks itself (a placeholder look) until the ad is bound. */
interface NativeComponent {
    fun setup()
}
