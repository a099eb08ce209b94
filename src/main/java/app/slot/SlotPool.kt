/*
 * Keeps slots in a copy-on-write list, so each iteration works on a stable snapshot even while
 * other calls modify the list. fill adds a slot right away while it is still loading, obtain
 * purges stale slots and hands out the earliest one added, and awaitSlot schedules a removal.
 */
package app.slot

import android.app.Activity
import app.ads.fullscreen.AdRequestOutcome
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * The preloaded slots of one inline unit: [obtain] hands out a usable slot, [fill] starts a load
 * into a new slot, [awaitSlot] drops a slot once its time is up.
 */
class SlotPool {
    private val coordinator = AdCoordinator()
    private val slots = CopyOnWriteArrayList<AdSlot>()
    /**
     * Held weakly, so the pool does not keep a finished activity alive.
     */
    private var activity: WeakReference<Activity>? = null

    /** The activity the pool's natives show in. */
    fun attach(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    /** A usable slot (loading, or loaded less than 30 min ago), taken out of the pool. */
    fun obtain(): AdSlot? {
        // Unusable slots are purged first, so a slot past its age limit is never returned.
        slots.removeAll { !it.isUsable() }
        // An empty pool returns null, and the caller has to fill it.
        val slot = slots.firstOrNull() ?: return null
        slots.remove(slot)
        return slot
    }

    /** A new slot, loading through [loader] (activity, on-result). */
    fun fill(activity: Activity, loader: Function2<Any?, Any?, Any?>): AdSlot {
        val slot = AdSlot(coordinator)
        // The slot is marked as loading before it is added, so obtain treats it as usable straight
        // away.
        slot.isLoading.set(true)
        slots.add(slot)
        // Records the outcome and the time and clears the loading flag, then runs the waiting
        // callbacks from a copy taken before the list was cleared; each runs once, and callbacks
        // added during the run are not called for this result.
        val onResult: (AdRequestOutcome) -> Unit = { outcome ->
            slot.value = outcome
            slot.loadedTime = System.currentTimeMillis()
            slot.isLoading.set(false)
            val waiting = slot.callbacks.toList()
            slot.callbacks.clear()
            @Suppress("UNCHECKED_CAST")
            waiting.forEach { (it as (AdRequestOutcome) -> Unit)(outcome) }
        }
        // The loader receives the activity passed to fill, not the one given to attach.
        loader.invoke(activity, onResult)
        return slot
    }

    /** Drops [slot] from the pool after [timeout]; cancel the job to keep it. */
    fun awaitSlot(slot: AdSlot?, timeout: Duration): Job = MainScope().launch {
        // Each call starts its own MainScope job; a null slot still waits out the timeout and then
        // removes nothing.
        delay(timeout)
        if (slot != null) slots.remove(slot)
    }
}
