package config

/** Facts about the installed app that change how its background work is scheduled. */
object AppState {
    /** Whether this install replaces a competing build's scheduled work; none is known here. */
    @JvmStatic
    fun isCompetitor(): Boolean = false
}
