/*
 * Gives Kotlin callers top-level names for TimberExtensionsKt's log helpers; JvmName makes Java
 * see them as the class TimberLogs.
 */
@file:JvmName("TimberLogs")

package app.startup2

import timber.log.Timber

// Kotlin callers' names for the log helpers of TimberExtensionsKt.
fun logDebug(message: String, that: Timber.Tree) = TimberExtensionsKt.logDebug(message, that)
fun logInfo(message: String, that: Timber.Tree) = TimberExtensionsKt.logInfo(message, that)
fun logVerbose(message: String, that: Timber.Tree) = TimberExtensionsKt.logVerbose(message, that)
/**
 * The spread passes the values on as separate arguments, not as one array argument.
 */
fun logDebugAll(tree: Timber.Tree, vararg values: Any?) = TimberExtensionsKt.logDebugAll(tree, *values)
