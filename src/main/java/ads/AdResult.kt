/*
 * The outcome of a show: a status enum with its shown and failure tests, and the result data class
 * that every completion receives.
 */
package ads

/** How a show request ended. */
enum class ShowStatus {
    /** Shown and closed. */
    SHOWN,
    /** Not shown: the placement's minimum interval since the last ad has not passed. */
    SHOW_IGNORED_BY_STRATEGY,
    /** Not shown: another full-screen ad is showing. */
    SHOW_IGNORED_BY_OTHER,
    /** Not shown: ads or this placement are switched off. */
    DISABLED,
    /** Not shown: the network had no ad (or failed to load one). */
    NO_FILL,
    /** Not shown: the load took longer than the request allows. */
    TIMEOUT,
    /** Loaded but the network failed to show it. */
    SHOW_FAILED;

    /**
     * Only SHOWN counts as shown. The two ignored statuses and DISABLED are neither shown nor
     * isFailure.
     */
    val isShown: Boolean get() = this == SHOWN
    /** A result the wrapper's fallback may still answer. */
    val isFailure: Boolean get() = this == NO_FILL || this == TIMEOUT || this == SHOW_FAILED
}

/** The result of a show request: which ad answered, how it ended, and whether it rewarded. */
data class AdResult @JvmOverloads constructor(
    val ad: Ad,
    val status: ShowStatus,
    val rewarded: Boolean = false,
    val message: String? = null,
) {
    /**
     * FrequencyCompletion and ReloadCallback branch on this, so the rewarded flag alone never
     * makes a result count as shown.
     */
    val isShown: Boolean get() = status.isShown
}
