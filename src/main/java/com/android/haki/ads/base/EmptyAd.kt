/*
 * An Exception that is also an AdLoader and an Ad. It carries a reason for why no real ad is
 * served. A load completes at once and runs the full listener lifecycle. The nested subclasses
 * change only the message.
 */
package com.android.haki.ads.base

import C2.Ad
import C2.AdListener
import C2.AdLoader
import C2.AdRequest
import C2.EmptyAdView
import C2.LoadResult

import android.content.Context
import android.view.View

import x2.NetworkRegistry

open class EmptyAd(
    message: String = "Empty Ad",
) : Exception(message), AdLoader, Ad {

    /**
     * Has no ad unit; the id is an empty string.
     */
    override fun adUnitId(): String = ""
    final override fun network(): Network = NetworkRegistry.empty()
    override fun type(): AdType = AdType.EMPTY

    /**
     * Runs synchronously on the caller's thread, calling onAdLoaded, onAdShown, onAdClicked and
     * onAdClosed in that order, then onCompleted. All of this finishes before load returns.
     */
    final override fun load(
        context: Context?,
        request: AdRequest,
        listener: AdListener,
        onCompleted: (LoadResult) -> Unit,
    ) {
        val result = LoadResult(this, listener)
        result.ad = this
        result.request = request
        // A null context leaves the view null; otherwise the view is created GONE so it takes no
        // layout space.
        result.view = context?.let { EmptyAdView(it).apply { visibility = View.GONE } }
        result.name = "Empty Ad"
        listener.onAdLoaded(result)
        listener.onAdShown(result)
        listener.onAdClicked(result)
        listener.onAdClosed(result)
        onCompleted(result)
    }

    /**
     * Holds no resources, so release does nothing.
     */
    final override fun release() {}

    /**
     * Its message is fixed; unlike the other subclasses it takes no constructor argument.
     */
    class MemoryConstrained : EmptyAd("Ad bị chặn do thiếu memory")

    class LocalDisabled(message: String = "Ad bị tắt ở local") : EmptyAd(message)

    class RemoteDisabled(message: String = "Ad bị tắt trên remote") : EmptyAd(message)

    class PlacementDisabled(message: String = "Ad bị tắt bằng placement placements.json hoặc trên remote") : EmptyAd(message)
}
