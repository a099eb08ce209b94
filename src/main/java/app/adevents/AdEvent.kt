package app.adevents

/** An event of the ad layer about one placement. */
open class AdEvent(val placementId: String)
