/*
 * Combines several child sources into one source that reports the first child's timeline. Children
 * are prepared under their indices. Each arriving timeline is checked for the same period count
 * and stored, and the merged info is published once every child has reported. createPeriod builds
 * one child period per source at the same period index, shifted by a per-period, per-child offset,
 * and releasePeriod hands each child period back. Releasing the source resets this state for a
 * later prepare.
 */
package mediasource

import com.google.android.exoplayer2.source.MergingMediaSource.IllegalMergeException
import com.google.common.collect.MultimapBuilder
import factory.LoaderFactory
import java.util.Arrays
import java.util.Collections
import player.MediaItem
import player.Timeline
import upstream.Allocator
import upstream.TransferListener
import util.Util

class MergingMediaSource
/**
 * @param mediaSources The [MediaSources][MediaSource] to merge.
 */(vararg val mediaSources: MediaSource) : CompositeMediaSource<Int>() {

    val pendingSources: ArrayList<MediaSource>
    val loaderFactory = LoaderFactory(16)

    // This is -1 until the first child timeline arrives; every later timeline must match it.
    var periodCount = 0
    // Indexed by period, then by child; it is created zero-filled when the first timeline arrives.
    var periodTimeOffsetsUs: Array<LongArray>
    val timelines: Array<Timeline?>
    var mergeError: IllegalMergeException? = null


    init {
        pendingSources = ArrayList(listOf(*mediaSources))
        periodCount = -1
        timelines = arrayOfNulls(mediaSources.size)
        periodTimeOffsetsUs = emptyArray()
        HashMap<Any, Long>()
        MultimapBuilder.hashKeys().arrayListValues().build<Any, Any>()
    }

    override fun createPeriod(id: MediaPeriodId, allocator: Allocator, startPositionUs: Long): MediaPeriod {
        val length = mediaSources.size
        val periods = arrayOfNulls<MediaPeriod>(length)
        // Needs every child timeline, so it is valid only after all children have reported. The
        // index found in the first child picks the same period index in each child.
        val periodIndex = timelines[0]!!.getIndexOfPeriod(id.periodUid)
        for (i in 0 until length) {
            val childId = id.copyWithPeriodUid(timelines[i]!!.getUidOfPeriod(periodIndex))
            // Example: a start of 5,000,000 us with a child offset of 1,000,000 asks that child
            // for a period at 4,000,000 us.
            periods[i] = mediaSources[i].createPeriod(
                childId,
                allocator,
                startPositionUs - periodTimeOffsetsUs[periodIndex][i]
            )
        }
        return MergingMediaPeriod(loaderFactory, periodTimeOffsetsUs[periodIndex], periods)
    }

    override fun getMediaItem(): MediaItem {
        return if (mediaSources.size > 0) mediaSources[0].getMediaItem() else PLACEHOLDER_MEDIA_ITEM
    }

    // A period-count mismatch recorded during refresh is thrown here, before any error from the
    // base class.
    override fun maybeThrowSourceInfoRefreshError() {
        val error = mergeError
        if (error != null) {
            throw error
        }
        super.maybeThrowSourceInfoRefreshError()
    }

    override fun prepareSourceInternal(mediaTransferListener: TransferListener?) {
        this.mediaTransferListener = mediaTransferListener
        eventHandler = Util.createHandlerForCurrentLooper(null)
        for (i in mediaSources.indices) {
            prepareChildSource(i, mediaSources[i])
        }
    }

    override fun releasePeriod(mediaPeriod: MediaPeriod) {
        val mergingPeriod = mediaPeriod as MergingMediaPeriod
        for (i in mediaSources.indices) {
            var childPeriod = mergingPeriod.periods[i]
            // Offset wrappers are removed so each child gets back the period it created.
            if (childPeriod is TimeOffsetMediaPeriod) {
                childPeriod = childPeriod.mediaPeriod
            }
            mediaSources[i].releasePeriod(childPeriod)
        }
    }

    override fun releaseSourceInternal() {
        super.releaseSourceInternal()
        // Back to the unprepared state, so the next prepare waits for every child again.
        Arrays.fill(timelines, null)
        periodCount = -1
        mergeError = null
        pendingSources.clear()
        Collections.addAll(pendingSources, *mediaSources)
    }

    override fun getMediaPeriodIdForChildMediaPeriodId(
        childSourceId: Int,
        mediaPeriodId: MediaPeriodId,
    ): MediaPeriodId? {
        // Only period ids from child 0 pass through unchanged; ids from other children map to
        // null.
        return if (childSourceId != 0) null else mediaPeriodId
    }

    override fun onChildSourceInfoRefreshed(childSourceId: Int, mediaSource: MediaSource, timeline: Timeline) {
        // Once a mismatch is recorded, later child refreshes are ignored and merged info is never
        // published.
        if (mergeError == null) {
            if (periodCount == -1) {
                periodCount = timeline.getPeriodCount()
            } else if (timeline.getPeriodCount() != periodCount) {
                mergeError = IllegalMergeException()
                return
            }
            if (periodTimeOffsetsUs.isEmpty()) {
                periodTimeOffsetsUs = Array(periodCount) { LongArray(timelines.size) }
            }
            pendingSources.remove(mediaSource)
            timelines[childSourceId] = timeline
            if (pendingSources.isEmpty()) {
                refreshSourceInfo(timelines[0]!!)
            }
        }
    }

    companion object {

        /** Media item reported when there are no sources to merge.  */
        private val PLACEHOLDER_MEDIA_ITEM = MediaItem.Builder()
            .setMediaId("MergingMediaSource")
            .build()
    }
}
