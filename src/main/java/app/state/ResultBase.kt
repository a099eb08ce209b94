package app.state

/** The base of what a batch download reports: ProgressResult, ErrorResult, IdleState. */
abstract class ResultBase
