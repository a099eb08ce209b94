package app.wallpaper.coroutines

/**
 * The double-wallpaper screen's download and set progress: IdleState, StartState,
 * DownloadingProgress, SuccessState or ErrorState.
 */
abstract class UiState
