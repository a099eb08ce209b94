/*
 * Gives classes a Timber tree bound to a fixed tag through property delegation, plus small helpers
 * that log through such a tree.
 */
package logging

import timber.log.Timber
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A Timber tree that logs under [tag]. */
class TaggedTree(private val tag: String) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Drops the tag it was given and re-logs through Timber's planted trees under its own tag.
        Timber.tag(this.tag).log(priority, t, message)
    }
}

/** `val log by LogDelegate("Tag")`: a tree logging under Tag. */
class LogDelegate(tag: String) : ReadOnlyProperty<Any?, Timber.Tree> {
    private val tree = TaggedTree(tag)
    /**
     * Every read returns the same tree, built once per delegate.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Timber.Tree = tree
}

typealias TreeDelegate = LogDelegate
typealias LoggerDelegate = LogDelegate

object LogHelper {
    @JvmStatic
    fun logCall(log: Timber.Tree, name: String, vararg args: Any?) {
        // Joins the arguments with commas, e.g. logCall(log, "load", 1, null) logs load(1, null).
        log.d("%s(%s)", name, args.joinToString())
    }

    @JvmStatic
    fun info(message: String, log: Timber.Tree) {
        log.i(message)
    }
}

/** Logs [message] at debug level on [log]. */
fun logMessage(message: String, log: Timber.Tree) = log.d(message)
