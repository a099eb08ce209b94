/*
 * An ad unit wrapper that delegates every member to its primary unit by default and adds logging
 * to load and show. Load touches only the primary unit. Show hands the primary unit a ShowCallback
 * that receives this wrapper, which exposes both unit and fallback. Subclasses supply the log
 * tree.
 */
package app.ads.fullscreen

import android.app.Activity
import logging.LogHelper
import timber.log.Timber

abstract class FallbackAdUnit(
    val unit: AdUnit,
    val fallback: AdUnit
) : AdUnit by unit {
    abstract val log: Timber.Tree

    override fun load(activity: Activity) {
        LogHelper.logCall(log, "load", unit, fallback, activity)
        unit.load(activity)
    }

    override fun show(
        activity: Activity,
        request: AdRequest,
        listener: ShowListener,
        onCompleted: (ShowResult) -> Unit
    ) {
        LogHelper.logCall(log, "show", unit, fallback, activity, request, listener, onCompleted)
        unit.show(activity, request, listener, ShowCallback(request, this, activity, listener, onCompleted))
    }

    override fun toString(): String {
        return "${this::class.simpleName}(unit=$unit, fallback=$fallback)"
    }
}
