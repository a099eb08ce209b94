package com.android.haki.update

import android.content.Context
import androidx.startup.Initializer
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import config.AppState
import java.util.concurrent.TimeUnit

/** Schedules [HakiAppUpdateWorker] at app startup. */
class HakiAppUpdateInitializer : Initializer<Unit> {

    /**
     * WorkManager must be initialized before create() calls WorkManager.getInstance.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // None: WorkManagerInitializer would set WorkManager up with the default configuration; the
        // WorkManager.getInstance below sets it up from the app's (MainApplication, its worker factory).
        return emptyList()
    }

    override fun create(context: Context) {
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresBatteryNotLow(false).build()

        val workRequest =
            PeriodicWorkRequest.Builder(HakiAppUpdateWorker::class.java, 1, TimeUnit.DAYS)
                .setConstraints(constraints)
                .build()

        // The unique name keeps one periodic request per install across app starts; REPLACE
        // cancels and restarts the schedule, UPDATE keeps the existing one's timing.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                "HakiAppUpdateWorker",
                if (AppState.isCompetitor()) ExistingPeriodicWorkPolicy.REPLACE else ExistingPeriodicWorkPolicy.UPDATE,
                workRequest,
            )
    }
}
