package app.ads.fullscreen

import app.adevents.AdEvent

/** A full-screen ad's show ended (closed, or nothing to show): [result] tells how. */
class AdCloseEvent(placementId: String, val result: ShowResult) : AdEvent(placementId)
