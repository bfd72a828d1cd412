/*
 * Drives the schedule tab through Robolectric. Each test starts from an empty key-value store,
 * adds two schedules through the add dialog and its date and time pickers, then switches to manage
 * mode and deletes one after a confirmation dialog. The rows helper reads only the recycler's
 * laid-out children, so its checks see what is on screen, while readSchedules checks what was kept
 * in storage.
 */
package com.meltezo.map.ui.main

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import app.privacy.KvStore
import com.meltezo.map.databinding.FragmentScheduleBinding
import com.whxm.map.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScheduleFragmentTest {

    @Before
    fun setUp() {
        startNavTab()
        // Clearing the store after startNavTab means no schedule from an earlier test is present,
        // so the first read shows only the empty placeholder row.
        KvStore.kv().clearAll()
    }

    private fun rows(f: ScheduleFragment): List<String> {
        // Idling the main looper first lets posted adapter updates reach the list before its
        // children are read.
        ShadowLooper.idleMainLooper()
        val rv = (f.binding as FragmentScheduleBinding).recyclerView
        return (0 until rv.childCount).mapNotNull {
            val row = rv.getChildAt(it)
            // A schedule row reads as its content text, a space, then its time text; a child
            // without the content view falls back to its own text, which is how the single
            // placeholder row reads as 暂无日程.
            row.findViewById<TextView>(R.id.must_content_tv)?.let { t -> t.text.toString() + " " + row.findViewById<TextView>(R.id.must_time_tv)!!.text }
                ?: (row as? TextView)?.text?.toString()
        }
    }

    @Test
    fun addTwoThenDeleteOne() {
        val f = tab<ScheduleFragment>(7)
        val b = f.binding as FragmentScheduleBinding
        assertEquals(listOf("暂无日程"), rows(f))

        fun add(title: String, day: Int) {
            b.addAnyLayout.performClick()
            val add = ShadowDialog.getLatestDialog()
            add.findViewById<TextView>(R.id.must_confirm_any)!!.performClick()
            // Confirming before any title is typed must be refused with a toast, and the same
            // dialog stays open for the steps that follow.
            assertEquals("请输入日程内容", ShadowToast.getTextOfLatestToast())
            add.findViewById<EditText>(R.id.must_title_et)!!.setText(title)
            add.findViewById<TextView>(R.id.must_picker_tv)!!.performClick()
            val date = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePickerDialog months are zero-based, so 4 is May, and day 1 shows as 2030-05-01
            // in the expected rows.
            date.updateDate(2030, 4, day)
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The time picker only appears after the date is accepted and the looper runs, so the
            // latest dialog is then the TimePickerDialog.
            ShadowLooper.idleMainLooper()
            val time = ShadowDialog.getLatestDialog() as TimePickerDialog
            time.updateTime(5, 30)
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            add.findViewById<TextView>(R.id.must_confirm_any)!!.performClick()
        }
        add("看日出", 1)
        add("逛夜市", 2)
        // Compared as sets because the test fixes the text of the two rows, not their order.
        assertEquals(setOf("看日出 提醒时间：2030-05-01 05:30", "逛夜市 提醒时间：2030-05-02 05:30"), rows(f).toSet())

        b.managerTextView.performClick()
        // The row at index 1 is remembered before the row at index 0 is deleted, so the check
        // after deletion holds whichever way the list orders the two schedules.
        val kept = rows(f)[1]
        b.recyclerView.getChildAt(0).findViewById<TextView>(R.id.must_delete_any)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.must_confirm_any)!!.performClick()
        assertEquals(listOf(kept), rows(f))
        // The stored list must shrink as well as the visible one.
        assertEquals(1, ScheduleFragment.readSchedules().size)
    }
}
