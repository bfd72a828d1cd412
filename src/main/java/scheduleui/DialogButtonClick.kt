package scheduleui

import android.view.View
import dialog.CommonDialog

/** A schedule dialog's cancel button (kind 0 add dialog, 1 delete dialog): closes the dialog. */
class DialogButtonClick(private val dialog: CommonDialog, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Both kinds only close the dialog; nothing is saved or deleted.
        dialog.dismiss()
    }
}
