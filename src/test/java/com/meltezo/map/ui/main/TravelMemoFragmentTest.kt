/*
 * Tests the memo tab at index 2 together with its add, edit, view and delete screens. Memos are
 * kept as a JSON list under the TRAVEL_MEMO key of the key-value store, which setUp clears; store
 * seeds memos straight into that key and fetchMemos reads them back. Add and edit both go through
 * TravelMemoAddActivity, built from the intent the fragment started, whose page_type extra is 0
 * for a new memo and 1 for an edit.
 */
package com.meltezo.map.ui.main

import android.content.Intent
import android.widget.TextView
import app.privacy.KvStore
import com.google.gson.Gson
import com.meltezo.map.databinding.ActivityTravelMemoAddBinding
import com.meltezo.map.databinding.ActivityTravelMemoQueryBinding
import com.meltezo.map.databinding.FragmentTravelMemoBinding
import com.meltezo.map.net.bean.TravelMemoBean
import com.meltezo.map.ui.main.activity.TravelMemoAddActivity
import com.meltezo.map.ui.main.activity.TravelMemoQueryActivity
import com.meltezo.map.ui.viewmodel.TraveMemoViewModel
import com.whxm.map.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TravelMemoFragmentTest {

    @Before
    fun setUp() {
        startNavTab()
        KvStore.kv().clearAll()
    }

    /**
     * Gson turns the memos into a JSON array; KvStore.put takes the value first and the key
     * second.
     */
    private fun store(vararg memos: TravelMemoBean) = KvStore.put(Gson().toJson(memos.toList()), "TRAVEL_MEMO")

    private fun titles(f: TravelMemoFragment): List<String> {
        ShadowLooper.idleMainLooper()
        val rv = (f.binding as FragmentTravelMemoBinding).rvMemo
        // mapNotNull drops any child without the title view, so the result holds memo titles only
        // and an empty list reads as no titles.
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tv_memo_title)?.text?.toString() }
    }

    private fun clickRow(f: TravelMemoFragment, row: Int, id: Int) {
        val rv = (f.binding as FragmentTravelMemoBinding).rvMemo
        // row is an index among the list's current children, not an adapter position, which is why
        // each test calls titles first to let the rows appear.
        rv.getChildAt(row).findViewById<TextView>(id)!!.performClick()
    }

    private fun addActivity(intent: Intent): TravelMemoAddActivity =
        Robolectric.buildActivity(TravelMemoAddActivity::class.java, intent).setup().get()

    @Test
    fun addedMemoIsListed() {
        val f = tab<TravelMemoFragment>(2)
        (f.binding as FragmentTravelMemoBinding).llMemoAdd.performClick()
        val intent = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(0, intent.getIntExtra("page_type", -1))
        val add = addActivity(intent)
        val b = add.binding as ActivityTravelMemoAddBinding
        b.etTitle.setText("西湖")
        b.etContent.setText("带伞")
        b.tvMemoSave.performClick()
        // A successful save finishes the add screen, and the fragment's list shows the new memo
        // without the tab being reopened.
        assertTrue(add.isFinishing)
        assertEquals(listOf("西湖"), titles(f))
    }

    @Test
    fun editedMemoKeepsItsCreateTime() {
        // Seeded with creation time 1000 and update time 0, so an edit can be told apart from a
        // new memo.
        store(TravelMemoBean("西湖", "带伞", 1000L, 0L))
        val f = tab<TravelMemoFragment>(2)
        // Called only for its looper idle, so the seeded row exists before it is clicked.
        titles(f)
        clickRow(f, 0, R.id.ll_memo_edit)
        val intent = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(1, intent.getIntExtra("page_type", -1))
        val add = addActivity(intent)
        val b = add.binding as ActivityTravelMemoAddBinding
        // The edit screen is filled from the chosen memo, as its content field shows.
        assertEquals("带伞", b.etContent.text.toString())
        b.etTitle.setText("灵隐寺")
        b.tvMemoSave.performClick()
        assertEquals(listOf("灵隐寺"), titles(f))
        val saved = TraveMemoViewModel.fetchMemos()!!.single()
        // Editing keeps the original creation time of 1000 while setting a positive update time.
        assertEquals(1000L, saved.createTime)
        assertTrue(saved.updateTime > 0)
    }

    @Test
    fun viewedMemoShowsTitleAndContent() {
        store(TravelMemoBean("西湖", "带伞", 1000L, 0L))
        val f = tab<TravelMemoFragment>(2)
        titles(f)
        clickRow(f, 0, R.id.ll_memo_query)
        val intent = shadowOf(f.requireActivity()).nextStartedActivity
        val query = Robolectric.buildActivity(TravelMemoQueryActivity::class.java, intent).setup().get()
        val b = query.binding as ActivityTravelMemoQueryBinding
        assertEquals("西湖", b.memoTitleText.text.toString())
        assertEquals("带伞", b.memoContentText.text.toString())
    }

    @Test
    fun deleteOneThenAllAfterConfirm() {
        store(TravelMemoBean("西湖", "带伞", 1000L, 0L), TravelMemoBean("外滩", "夜景", 2000L, 0L))
        val f = tab<TravelMemoFragment>(2)
        assertEquals(listOf("西湖", "外滩"), titles(f))
        // Row 0 is 西湖, so after confirming only 外滩 is left.
        clickRow(f, 0, R.id.ll_memo_delete)
        ShadowDialog.getLatestDialog().click("确定")
        assertEquals(listOf("外滩"), titles(f))
        (f.binding as FragmentTravelMemoBinding).tvMemoDeleteAll.performClick()
        ShadowDialog.getLatestDialog().click("确定")
        assertEquals(emptyList<String>(), titles(f))
        // Deleting every memo leaves no stored list at all, which fetchMemos reports as null
        // rather than an empty list.
        assertNull(TraveMemoViewModel.fetchMemos())
        // With no memos left, adapter position 0 reports view type 0.
        assertEquals(0, f.memoAdapter.getItemViewType(0))
    }

    @Test
    fun emptyTitleIsRefused() {
        // Opened directly with page_type 0, with no fragment involved.
        val add = addActivity(Intent().putExtra("page_type", 0))
        val b = add.binding as ActivityTravelMemoAddBinding
        b.etContent.setText("带伞")
        b.tvMemoSave.performClick()
        assertEquals("请输入备忘录标题", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        // A refused save writes nothing, so there is still no memo list in the store.
        assertNull(TraveMemoViewModel.fetchMemos())
    }
}
