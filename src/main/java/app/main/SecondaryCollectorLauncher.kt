/*
 * Collects system UI state only while the activity is resumed, cancelling on pause and restarting
 * on each resume.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.wp3.MainActivity

class SecondaryCollectorLauncher(private val activity: MainActivity) {
    suspend fun launch() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            SecondaryStateCollector(activity).collectState()
        }
    }
}
