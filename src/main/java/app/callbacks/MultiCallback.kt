package app.callbacks

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import campaign.CampaignCache
import campaign.CampaignCallback
import campaign.CampaignHolder
import campaign.CampaignLoader
import campaign.CampaignRequest
import cea.CaptionDecoder
import cea.CaptionOutputBuffer
import charsets.DefaultCharsets
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.MainActivity
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.screens.fentanix.FentaNixFragment
import com.wp3.screens.preview.PreviewWallpaperListFragment
import configs.ConfigContainer
import configs.ConfigStore
import crashreporting.NativeComponent
import crashreporting.NativeComponentProxy
import crashreporting.ReportLogger
import crashreporting.RolloutsSubscriber
import decoder.OutputBuffer
import decoder.OutputBufferOwner
import display.DisplayListener
import events.EventConsumer
import inject.DeferredHandler
import javax.inject.Provider
import measurement.ConnectorProxy
import media.ParcelableRecord
import menus.ItemSelectedListener
import model.CampaignMetadata
import reactive.Filter
import reactive.Mapper
import reports.ReportResult
import rollouts.RolloutsState
import sessions.SessionEvent
import sessions.SessionEvents
import settings.ConfigRegistry
import app.preview.tasks.IdleState
import app.preview.tasks.WallpaperState
import app.preview.tasks.WallpaperViewModel
import stream.StreamEvent
import subtitle.QueuedDecoder
import subtitle.TextOutputBuffer
import support.TypeChecks
import textfield.DropdownDelegate
import app.core.AnalyticsHelper
import transport.Transformer
import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Callback shared by several call sites; [option] selects the behaviour a call runs
 * and [any] is the object that behaviour works on.
 */
class MultiCallback(
    @JvmField val any: Any?,
    @JvmField val option: Int
) : ScoreProvider,
    OutputBufferOwner,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    DeferredHandler,
    Continuation<Any?, Any?>,
    Mapper,
    Filter,
    EventConsumer,
    SuccessContinuation<Any?, Any?>,
    ItemSelectedListener,
    Transformer,
    ActivityResultCallback<Any?>

{

    // Clears the buffer and hands it back to the decoder's pool of free output buffers.
    override fun releaseOutputBuffer(buffer: OutputBuffer) {
        // Option 1 uses a QueuedDecoder whose free pool is an array plus a count, shared with the
        // decode loop, so every change is made under decoder.lock. Any other option treats the
        // target as a CaptionDecoder and appends to its list with no lock taken here.
        when (option) {
            1 -> {
                val decoder = any as QueuedDecoder
                val outputBuffer = buffer as TextOutputBuffer
                synchronized(decoder.lock) {
                    // Flags and subtitle are cleared before pooling so that a reused buffer
                    // carries nothing from its last cue.
                    outputBuffer.flags = 0
                    outputBuffer.subtitle = null
                    // This is a post-increment, so the buffer fills the slot at the old count.
                    // With 2 free buffers it lands at index 2 and the count becomes 3.
                    val index = decoder.availableOutputBufferCount++
                    decoder.availableOutputBuffers[index] = outputBuffer
                    // Wake the decode loop once there is input and a free output buffer.
                    if (!decoder.queuedInputBuffers.isEmpty() && decoder.availableOutputBufferCount > 0) {
                        (decoder.lock as java.lang.Object).notify()
                    }
                }
            }
            else -> {
                val decoder = any as CaptionDecoder
                val outputBuffer = buffer as CaptionOutputBuffer
                outputBuffer.flags = 0
                outputBuffer.subtitle = null
                decoder.availableOutputBuffers.add(outputBuffer)
            }
        }
    }

    /**
     * Runs once the deferred dependency is available. Option 4 feeds the native component proxy, 5
     * a rollouts subscriber, and 8 and 9 a connector proxy. Any other option stores the value in a
     * CampaignHolder.
     */
    override fun handle(provider: Provider) {
        when (option) {
            4 -> {
                val proxy = any as NativeComponentProxy
                // Level 3 is Log.DEBUG, so this prints only when debug logging is enabled for the
                // tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                val component = provider.get() as NativeComponent
                proxy.availableComponent.set(component)
            }
            5 -> {
                val subscriber = any as RolloutsSubscriber
                // The subscriber joins the set before the store is loaded. The load result is then
                // handled on the rollouts executor together with this subscriber.
                val rollouts: RolloutsState = (provider.get() as ConfigRegistry).forNamespace("firebase").rolloutsState
                (rollouts.subscribers as MutableSet<Any?>).add(subscriber)
                val task = (rollouts.store as ConfigStore).load()
                task.addOnSuccessListener(
                    rollouts.executor as Executor,
                    androidx.navigation.dynamicfeatures.a_2(rollouts, task, subscriber, 15)
                )
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
            }
            8 -> {
                val proxy = any as ConnectorProxy
                TypeChecks.verify(provider.get())
                proxy.connector.set(null)
            }
            9 -> {
                val proxy = any as ConnectorProxy
                TypeChecks.verify(provider.get())
                proxy.connector.set(null)
            }
            else -> {
                (any as CampaignHolder).value = provider.get()
            }
        }
    }

    /**
     * The five known tabs log a click event before navigating. Any other item id navigates without
     * logging.
     */
    override fun onItemSelected(item: MenuItem): Boolean {
        val activity = any as MainActivity
        when (item.itemId) {
            R.id.homeFragment -> AnalyticsHelper.trackScreenView(
                activity,
                "scMain_tabHome_CLICK"
            )
            R.id.ultraHDWallpaperFragment -> AnalyticsHelper.trackScreenView(
                activity,
                "scMain_tab4K_CLICK"
            )
            R.id.collectionWallpaperFragment -> AnalyticsHelper.trackScreenView(
                activity,
                "scMain_tabCollections_CLICK"
            )
            R.id.liveWallpaperFragment -> AnalyticsHelper.trackScreenView(
                activity,
                "scMain_tabLive_CLICK"
            )
            R.id.vipWallpaperFragment -> AnalyticsHelper.trackScreenView(
                activity,
                "scMain_tabVIP_CLICK"
            )
        }
        // The menu item id is used directly as the navigation destination id, so menu ids and
        // graph ids must match.
        activity.navController().navigate(item.itemId)
        return true
    }

    // A campaign stays eligible until its expiry, or for a day after the cache file was written.
    override fun test(item: Any?): Boolean {
        val cache = any as CampaignCache
        val campaign = item as CampaignMetadata
        val expiry = campaign.expiryMillis()
        val currentTimeMillis = System.currentTimeMillis()
        val file = File(cache.context.applicationContext.filesDir, "fiam_eligible_campaigns_cache_file")
        var eligible = false
        // An expiry of 0 means none is set, and eligibility then falls back to the cache file's
        // age.
        if (expiry != 0L) {
            // The bound is exclusive: at exactly the expiry time the campaign is no longer
            // eligible.
            if (currentTimeMillis < expiry) {
                eligible = true
            }
        } else {
            // With no cache file there is nothing to age out, so the campaign counts as eligible.
            if (!file.exists()) {
                return true
            }
            val lastModified = file.lastModified()
            // For a file written at 1,000,000 ms, eligibility lasts until just before 1,000,000 +
            // 86,400,000 = 87,400,000 ms.
            if (currentTimeMillis < TimeUnit.DAYS.toMillis(1L) + lastModified) {
                eligible = true
            }
        }
        return eligible
    }

    /**
     * Option 20 belongs to FentaNixFragment, and any other option to
     * PreviewWallpaperListFragment.
     */
    override fun onActivityResult(result: Any?) {
        when (option) {
            20 -> {
                val fragment = any as FentaNixFragment
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK. Any other result leaves the auto-change setting
                // untouched.
                if (activityResult.resultCode == -1) {
                    fragment.viewModel.setAutoChangeEnabled(true)
                }
            }
            else -> {
                val fragment = any as PreviewWallpaperListFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == -1) {
                    val navController: NavController? = fragment.navController()
                    val wallpaper: Wallpaper? = (fragment.viewModel.wallpaperState.value as WallpaperState).wallpaper
                    if (navController != null) {
                        // With no wallpaper, the success screen is opened without arguments.
                        val bundle: Bundle? = if (wallpaper != null) {
                            Bundle().apply {
                                putSerializable("KEY_WALLPAPER", wallpaper)
                            }
                        } else {
                            null
                        }
                        val currentDestination: NavDestination? = navController.currentDestination
                        // The pop is inclusive, so the screen that launched the request leaves the
                        // back stack. If there is no current destination, the double or
                        // preview-list destination is popped, chosen by the wallpaper type.
                        navController.navigate(
                            R.id.successFragment, bundle,
                            NavOptions.Builder()
                                .setPopUpTo(
                                    currentDestination?.id
                                        ?: if (wallpaper != null && wallpaper.isDouble) R.id.doubleWallpaperFragment
                                        else R.id.previewListWallpaperFragment,
                                    inclusive = true,
                                    saveState = false
                                ).build()
                        )
                    }
                }
                // Runs whatever the result code, so the download state always returns to idle.
                val viewModel: WallpaperViewModel = fragment.viewModel
                viewModel.downloadState.post(IdleState)
            }
        }
    }

    /**
     * Option 6 turns the enqueue outcome into a Boolean. Option 7 releases a latch and returns
     * null. Any other option parses a registration response bundle.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (option) {
            6 -> {
                if (task.isSuccessful) {
                    val result = task.result as ReportResult
                    val logger = ReportLogger.DEFAULT
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.reportId)
                    val reportFile = result.reportFile
                    // Once enqueued, the report file is removed. A failed delete only logs a
                    // warning, and the result is still true.
                    if (reportFile.delete()) {
                        logger.debug("Deleted report file: " + reportFile.path)
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                    true
                } else {
                    Log.w(
                        "FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                        task.exception
                    )
                    false
                }
            }
            7 -> {
                val latch = any as CountDownLatch
                // Counts down whether the task succeeded or failed, so a waiting thread is
                // released either way.
                latch.countDown()
                null
            }
            else -> {
                // getResult rethrows an IOException failure as is. A null bundle is reported as
                // SERVICE_NOT_AVAILABLE.
                val result = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are tried in order: registration_id, then unregistered, then error. The
                // first of the first two that is present is returned.
                var string = result.getString("registration_id")
                if (string == null) {
                    string = result.getString("unregistered")
                    if (string == null) {
                        val error = result.getString("error")
                        // An "RST" error maps to INSTANCE_ID_RESET, and any other error string
                        // becomes the exception message.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // A bundle with none of the three keys is logged with a stack trace and
                        // treated as service unavailable.
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                string
            }
        }
    }

    /**
     * Ignores the incoming value and returns an already-completed task holding the container.
     */
    override fun then(value: Any?): Task<Any?> {
        val container = any as ConfigContainer
        return Tasks.forResult<Any?>(container)
    }

    /**
     * Scores are 1 if the format is supported, 0 if not, and -1 if querying the codec throws
     * DecoderQueryException.
     */
    override fun getScore(item: Any?): Int {
        val format = any as ParcelableRecord
        val codecInfo = item as CodecInfo
        var score = -1
        try {
            score = if (codecInfo.isFormatSupported(format)) 1 else 0
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            // The score stays -1 when the codec cannot be queried.
        }
        return score
    }

    /**
     * The event is not used. This throws NullPointerException when the listener's delegate is
     * null.
     */
    override fun accept(event: StreamEvent) {
        Objects.requireNonNull((any as DisplayListener).delegate)
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val delegate = any as DropdownDelegate
        val textView = delegate.autoCompleteTextView
        if (textView != null && !com.bumptech.glide.d_2.o(textView)) {
            // Per ViewCompat, 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is YES. The icon is hidden
            // from accessibility while touch exploration is on. Nothing changes when there is no
            // text view or the d_2.o check returns true.
            val importance = if (enabled) 2 else 1
            ViewCompat.setImportantForAccessibility(delegate.iconView, importance)
        }
    }

    /**
     * Option 12 loads campaigns for the request and chains a CampaignCallback. Any other option
     * encodes a session event to bytes using DefaultCharsets.DEFAULT.
     */
    override fun apply(input: Any?): Any? {
        return when (option) {
            12 -> {
                val loader = any as CampaignLoader
                val request = input as CampaignRequest
                loader.source.load(request).flatMap(CampaignCallback(9, loader, request))
            }
            else -> {
                val event = input as SessionEvent
                val data = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                Log.d("EventGDTLogger", "Session Event: $data")
                data.toByteArray(DefaultCharsets.DEFAULT)
            }
        }
    }

}
