package app.wp3.ui

/** Dismisses the dialog and then runs its dismiss callback. */
class DismissRatingAction(private val controller: com.wp3.dialog.RatingDialogFragment) : Function0<Unit> {
    override fun invoke() {
        // State loss is allowed, so dismissing after state is saved does not throw; the callback
        // runs afterwards.
        controller.dismissAllowingStateLoss()
        // No stars and no feedback: the "later" answer.
        controller.onRate.invoke(0, "")
    }
}
