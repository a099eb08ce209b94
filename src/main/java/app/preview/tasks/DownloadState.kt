package app.preview.tasks

/**
 * Where the preview's download or apply stands: IdleState, StartState, LoadingState, SuccessState
 * or ErrorState.
 */
abstract class DownloadState
