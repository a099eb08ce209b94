package ui.zoom

/** What the zoom screen shows over the wallpaper: the home mock-up (NormalScreenState) or the lock-screen one (LockedState). */
abstract class ZoomScreenState
