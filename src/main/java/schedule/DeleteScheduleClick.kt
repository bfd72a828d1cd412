/*
 * Handles a tap on a schedule item's delete control by showing a cancelable confirmation dialog
 * for that item's id. Confirming runs a DeleteScheduleAction bound to the listener's fragment
 * through ConfirmDeleteClick, while cancel closes the dialog through DialogButtonClick.
 */
package schedule

import android.view.LayoutInflater
import android.view.View
import com.whxm.map.R
import com.meltezo.map.net.bean.ScheduleChildBean
import com.meltezo.map.ui.adapter.ScheduleAdapter
import dialog.CommonDialog
import ext.ViewExt
import scheduleui.ConfirmDeleteClick
import scheduleui.DeleteScheduleAction
import scheduleui.DialogButtonClick

class DeleteScheduleClick(private val adapter : ScheduleAdapter , private val bean : ScheduleChildBean ) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        // Without a schedule listener on the adapter there is no fragment to show the dialog or
        // run the delete, so the click silently does nothing.
        val scope=adapter.scheduleListener?:return
        val listener = DeleteScheduleAction(
            scope.fragment,
            bean.id
        )
        val dialog = CommonDialog(scope.fragment.requireContext())
        val view = LayoutInflater
            .from(scope.fragment.requireContext())
            .inflate(R.layout.dialog_delete_schedule, null)
        val cancelView = view.findViewById<View>(R.id.must_cancel_any)
        val confirmView = view.findViewById<View>(R.id.must_confirm_any)
        // Each button is wired only if the inflated layout contains its id; a missing view just
        // stays without a handler.
        cancelView?.let { ViewExt.onClick(it, DialogButtonClick(dialog, 1)) }
        confirmView?.let { ViewExt.onClick(it, ConfirmDeleteClick(dialog, listener)) }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        dialog.show()
    }
}
