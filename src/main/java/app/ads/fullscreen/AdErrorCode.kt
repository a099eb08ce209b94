/*
 * Lists the reasons an ad request can end without showing an ad.
 */
package app.ads.fullscreen

/** Why an ad request ended without an ad. */
enum class AdErrorCode {
    NETWORK_NO_FILL,
    NETWORK_LOAD_FAILED,
    SHOW_FAILED,
    TIMEOUT,
}
