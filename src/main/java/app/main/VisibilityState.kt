package app.main

/**
 * The visibility (a View visibility constant) that one bar of the main screen should take.
 */
data class VisibilityState(@JvmField val visibility: Int)
