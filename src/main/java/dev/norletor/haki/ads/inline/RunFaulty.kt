/*
 * Catches any Throwable, errors included, logs it as a warning, and lets the caller continue.
 */
package dev.norletor.haki.ads.inline

import timber.log.Timber

/** Runs [block], logging instead of throwing when it fails. */
internal inline fun runFaulty(block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        Timber.w(e, "runFaulty")
    }
}
