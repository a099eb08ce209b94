package app.preview.tasks

/** An event the preview items hand to the screen (the base of ActionCallbackHolder). */
interface PreviewEvent
