/*
 * Background WorkManager job that picks one wallpaper from the user's selected set by elapsed time
 * and makes it current. doWork reads the start time and interval from AppPreferences and keeps
 * only local wallpapers whose id is in the stored set. It then indexes that list by the number of
 * whole intervals elapsed, modulo its size. In live mode it only writes the file path and a type
 * flag to preferences. Otherwise it streams files to the system and lock wallpapers on the IO
 * dispatcher.
 */
package com.wp3.service.fentanix

import android.app.WallpaperManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperDao
import app.core.AppPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

// Built by the worker factory the Application registers (no annotation processing in this build).
class FentaNixWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val wallpaperDao: WallpaperDao,
    private val wallpaperManager: WallpaperManager,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Returns failure when no selected wallpaper exists or any step before setting throws; errors
     * from setStream are only logged, so that path still returns success.
     */
    override suspend fun doWork(): Result {
        var result: Result
        try {
            val current = System.currentTimeMillis()
            // The start is stored in seconds (an Int preference); milliseconds here.
            val last = AppPreferences.pref_lastTimeFentaNix * 1000L
            val isUsingLiveType = inputData.getBoolean("is_using_live_wallpaper", false)
            val duration = AppPreferences.pref_fentaNixDuration
            // Example: 7,200,000 ms elapsed with a duration of 3,600,000 gives 2; a zero duration
            // throws ArithmeticException, which the outer catch turns into failure.
            val durationTime: Long = (current - last) / duration
            val data = mutableListOf<Wallpaper>().apply {
                // Keeps the DAO's order, so the rotation follows whatever order getLocalWallpapers
                // returns.
                for (it in wallpaperDao.getLocalWallpapers()) {
                    if (AppPreferences.fentaNixWallpaperIds.contains(it.id)) add(it)
                }
            }
            val totalItems = data.size
            if (totalItems == 0) {
                Timber.d("No selected wallpapers")
                result = Result.failure()
            } else {
                // Rotate through the selected wallpapers by the number of elapsed intervals
                val index = durationTime.toInt() % totalItems
                val activeWallpaper = data[index]
                if (isUsingLiveType) {
                    val wallpaperFile = activeWallpaper.getLocalPath()
                    // Where the live engine reads them.
                    AppPreferences.pref_liveWallpaper = wallpaperFile
                    AppPreferences.pref_typeSave = "EXTERNAL"
                    result = Result.success()
                } else {
                    // Double wallpapers give separate primary and secondary files; otherwise both
                    // targets read the same local file.
                    val wallpaperPrimaryFile =
                        if (activeWallpaper.isDouble) File(activeWallpaper.getPrimaryUrlFilePath()) else File(
                            activeWallpaper.getLocalPath()
                        )
                    val wallpaperSecondaryFile =
                        if (activeWallpaper.isDouble) File(activeWallpaper.getSecondaryUrlFilePath()) else File(
                            activeWallpaper.getLocalPath()
                        )

                    // Each target has its own try, so a failure on the system wallpaper still lets
                    // the lock screen be attempted.
                    try {
                        withContext(Dispatchers.IO){
                            wallpaperPrimaryFile.inputStream().use {
                                // A null crop hint uses the whole image, and true allows the
                                // wallpaper to be backed up.
                                wallpaperManager.setStream(it, null, true, WallpaperManager.FLAG_SYSTEM)
                            }
                        }

                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    try {
                        withContext(Dispatchers.IO){
                            wallpaperSecondaryFile.inputStream().use {
                                wallpaperManager.setStream(it, null, true, WallpaperManager.FLAG_LOCK)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    result = Result.success()
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
            result = Result.failure()
        }
        return result
    }
}
