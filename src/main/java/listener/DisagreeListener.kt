package listener

import android.app.Dialog
import android.view.View

import handler.DeclineHandler

/** "Disagree" in the privacy dialog (mode 1 strict, 2 standard): closes it and declines. */
class DisagreeListener(
    private val dialog: Dialog,
    private val onDecline: DeclineHandler,
    private val mode: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Dismissed first, so a decline that finishes the activity does not leave the dialog
        // showing.
        dialog.dismiss()
        onDecline.onDecline()
    }
}
