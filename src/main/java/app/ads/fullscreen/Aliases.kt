/*
 * Gives the ad layer's core types the local names this package uses.
 */
package app.ads.fullscreen

/* The names this package's Kotlin files give the ad layer's core types. */
typealias AdUnit = ads.Ad
typealias AdRequest = ads.AdRequest
typealias ShowListener = ads.AdEventListener
typealias ShowResult = ads.AdResult
