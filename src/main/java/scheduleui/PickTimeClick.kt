/*
 * Has the user choose a date, then a time, in two chained system pickers and shows the result as
 * yyyy-MM-dd HH:mm.
 */
package scheduleui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.TextView
import com.meltezo.map.ui.main.ScheduleFragment
import dialog.CommonDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/** The add dialog's time row: picks a date, then a time; the chosen time (ms) goes into [picked]. */
class PickTimeClick(
    private val fragment: ScheduleFragment,
    private val dialog: CommonDialog,
    private val picked: Ref.ObjectRef<Any?>,
    private val timeView: TextView,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        // The pickers start from the previously picked time when picked holds a Long; any other
        // value, null included, leaves the current time.
        val cal = Calendar.getInstance()
        (picked.element as? Long)?.let { cal.timeInMillis = it }
        DatePickerDialog(context, { _, year, month, day ->
            cal.set(year, month, day)
            // The time picker opens only after a date is set, in 24-hour mode; cancelling either
            // picker leaves picked and the label unchanged.
            TimePickerDialog(context, { _, hour, minute ->
                cal.set(Calendar.HOUR_OF_DAY, hour)
                cal.set(Calendar.MINUTE, minute)
                // Seconds and milliseconds are zeroed so the stored value is a whole minute; for
                // example, a pick of 09:30 stores exactly 09:30:00.000.
                cal.set(Calendar.SECOND, 0)
                cal.set(Calendar.MILLISECOND, 0)
                picked.element = cal.timeInMillis
                timeView.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(cal.time)
            }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true).show()
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show()
    }
}
