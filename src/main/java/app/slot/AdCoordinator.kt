/*
 * Holds one main-looper Handler shared by every slot created with this coordinator.
 */
package app.slot

import android.os.Handler
import android.os.Looper

/** The owner of a pool's slots: its handler runs the slots' timeouts on the main thread. */
class AdCoordinator {
    @JvmField
    val handler = Handler(Looper.getMainLooper())
}
