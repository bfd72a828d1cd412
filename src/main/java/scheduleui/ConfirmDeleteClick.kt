package scheduleui

import android.view.View
import dialog.CommonDialog

/** The delete dialog's confirm button: closes the dialog, then deletes. */
class ConfirmDeleteClick(private val dialog: CommonDialog, private val action: DeleteScheduleAction) : (View) -> Unit {
    override fun invoke(view: View) {
        // The dialog is dismissed before deleting, so the list reloads with the dialog already
        // gone.
        dialog.dismiss()
        action()
    }
}
