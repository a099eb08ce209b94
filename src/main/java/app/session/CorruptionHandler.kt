/*
 * Handles a corrupted sessions DataStore by logging a warning that names the current process and
 * returning empty Preferences, so the caller gets a usable value instead of an exception.
 */
package app.session

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import com.google.android.gms.common.util.ProcessUtils

/**
 * Default handler for CorruptionExceptions thrown when trying to read a datastore.
 */
internal object CorruptionHandler: (CorruptionException) -> Preferences {

    override fun invoke(
        exception: CorruptionException
    ): Preferences {
        // The process name comes from Process.myProcessName() on API 33+ and
        // Application.getProcessName() on API 28–32. Below API 28, it comes from ProcessUtils, or
        // an empty string if that is null.
        Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in " +
                "${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Process.myProcessName()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        Application.getProcessName()
                    } else {
                        null
                    } ?: ProcessUtils.getMyProcessName() ?: ""
                }}" + ".",
            exception
        )
        return emptyPreferences()
    }
}
