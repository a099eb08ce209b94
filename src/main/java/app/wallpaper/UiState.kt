package app.wallpaper

/**
 * Where a list's refresh stands: IdleState, LoadingState or LoadedState.
 */
abstract class UiState
