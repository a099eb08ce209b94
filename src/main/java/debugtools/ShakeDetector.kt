/*
 * Reports a shake to its listener when registered for accelerometer readings; quieter readings and
 * repeats within the pause are dropped.
 */
package debugtools

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import kotlin.math.sqrt

/**
 * Turns accelerometer readings into shakes: a reading above [THRESHOLD_G] times gravity is a shake,
 * and readings within [PAUSE_MS] of the last shake are one shake with it.
 */
class ShakeDetector(private val listener: ShakeListener) : SensorEventListener {
    private var lastShakeMs = 0L

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        // Acceleration magnitude in units of gravity: a device at rest reading (0, 0, 9.81) gives
        // about 1, well under the 2.7 threshold.
        val g = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
        if (g < THRESHOLD_G) return
        val now = SystemClock.elapsedRealtime()
        // Zero means no shake yet, so the first strong reading always counts; elapsedRealtime
        // keeps counting through deep sleep.
        if (lastShakeMs != 0L && now - lastShakeMs < PAUSE_MS) return
        lastShakeMs = now
        listener.onShake()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        const val THRESHOLD_G = 2.7f
        const val PAUSE_MS = 1000L
    }
}
