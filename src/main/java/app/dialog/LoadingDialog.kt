/*
 * A non-cancelable dialog with the ad-loading theme and layout.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import com.wallpapers.wallpaper4k.livewallpaper.R

/** The "loading ad" dialog shown while a full-screen ad loads; the user cannot dismiss it. */
class LoadingDialog(context: Context) : Dialog(context, R.style.Haki_Dialog_LoadingAd) {
    init {
        setCancelable(false)
        setContentView(R.layout.dialog_ads_loading)
        // Passing the same value as flags and mask turns on exactly those bits and leaves every
        // other window flag unchanged.
        window?.setFlags(1024, 1024)
    }
}
