/*
 * Runs as a started service that feeds accelerometer readings to a ShakeDetector for as long as
 * the service lives. onCreate registers the detector at UI rate and onDestroy unregisters it,
 * which ties the sensor listener to the service's lifetime.
 */
package com.android.haki.debugger

import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.IBinder
import android.os.Vibrator

import debugtools.ShakeDetector
import debugtools.ShakeListener

import logging.LoggerDelegate

import timber.log.Timber

class ShakeDetectorService : Service(), ShakeListener {
    val log: Timber.Tree by LoggerDelegate("ShakeDetectorService")
    lateinit var sensorManager: SensorManager
    lateinit var shakeDetector: ShakeDetector
    var vibrator: Vibrator? = null

    companion object {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        log.d("ShakeDetectorService created")
        
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shakeDetector = ShakeDetector(this)
        // The as? cast leaves vibrator null instead of throwing when the returned service is not a
        // Vibrator.
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // On a device without an accelerometer, nothing is registered and only an error is logged;
        // the service keeps running.
        if (accelerometer != null) {
            sensorManager.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI)
            log.d("Shake detector registered")
        } else {
            log.e("Accelerometer not available")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        log.d("ShakeDetectorService destroyed")
        sensorManager.unregisterListener(shakeDetector)
        log.d("Shake detector unregistered")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log.d("ShakeDetectorService started")
        // START_STICKY asks the system to recreate the service after killing it, calling this
        // again with a null intent.
        return START_STICKY
    }
}
