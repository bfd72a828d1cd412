/*
 * Checks the dialog's input in order, title first and then time, and shows one toast for the first
 * thing missing. When both are present it rereads the stored schedule list, appends the new item
 * and saves the whole list back.
 */
package common

import android.view.View
import android.widget.EditText
import com.meltezo.map.net.bean.ScheduleChildBean
import com.meltezo.map.ui.main.ScheduleFragment
import dialog.CommonDialog
import kotlin.jvm.internal.Ref
import scheduleui.ScheduleFragmentCallback
import toast.ToastUtils

/** The add dialog's confirm button: needs a title and a picked time, stores the item, closes the dialog. */
class ConfirmAddScheduleClick(
    private val titleView: EditText?,
    private val fragment: ScheduleFragment,
    private val picked: Ref.ObjectRef<Any?>,
    private val onAdded: ScheduleFragmentCallback,
    private val dialog: CommonDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val title = titleView?.text?.toString()?.trim().orEmpty()
        // Anything in the holder that is not a Long, null included, counts as no time picked.
        val date = picked.element as? Long
        when {
            title.isEmpty() -> ToastUtils.show(fragment.requireContext(), "请输入日程内容")
            date == null -> ToastUtils.show(fragment.requireContext(), "请选择提醒时间")
            else -> {
                val list = ScheduleFragment.readSchedules()
                list.add(ScheduleChildBean(System.currentTimeMillis(), title, date))
                ScheduleFragment.saveSchedules(list)
                // Dismissed before onAdded, so the callback runs with the dialog gone and the item
                // already saved.
                dialog.dismiss()
                onAdded()
            }
        }
    }
}
