/*
 * Gives two fullscreen types the names the interceptors use; the aliases add no behavior.
 */
package ads

/* The names the interceptors' Kotlin files give the visitor types. */
typealias AdVisitor = app.ads.fullscreen.AdVisitorBuilder
typealias AdShownEvent = app.ads.fullscreen.AdShowEvent
