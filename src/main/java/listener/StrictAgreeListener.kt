/*
 * Click handler for the strict dialog's agree button, which makes consent depend on the must-read
 * checkbox.
 */
package listener

import android.app.Dialog
import android.view.View

import androidx.fragment.app.FragmentActivity

import callback.AgreeCallback
import com.meltezo.map.databinding.DialogPrivacyStrictBinding
import toast.ToastUtils

/** "Agree" in the strict privacy dialog: only once its checkbox is ticked. */
class StrictAgreeListener(
    private val binding: DialogPrivacyStrictBinding,
    private val activity: FragmentActivity,
    private val dialog: Dialog,
    private val onConfirm: AgreeCallback,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // If the box is unticked, a toast asks the user to read and tick the terms, and the dialog
        // stays open with no consent given.
        if (!binding.mustCheckBox.isChecked) {
            ToastUtils.show(activity, "请先阅读并勾选同意《用户协议》和《隐私政策》")
            return
        }
        dialog.dismiss()
        onConfirm.onAgree()
    }
}
