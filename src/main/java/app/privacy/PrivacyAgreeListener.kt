package app.privacy

import android.app.Dialog
import android.view.View

import callback.AgreeCallback
import com.meltezo.map.databinding.DialogPrivacyBinding

/** Kind 3: "agree" in the standard privacy dialog: closes it and agrees. */
class PrivacyAgreeListener(
    private val kind: Int,
    private val binding: DialogPrivacyBinding,
    private val dialog: Dialog,
    private val onConfirm: AgreeCallback,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The dialog closes before onAgree runs.
        dialog.dismiss()
        onConfirm.onAgree()
    }
}
