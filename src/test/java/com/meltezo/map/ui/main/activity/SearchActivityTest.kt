/*
 * Runs the search screen against a real database and key-value store. reset drops the shared
 * database instance, sets up MMKV, grants location and sets city code 021 before and after every
 * test. Place results come from typing into editLocation and appear in llResult; history is saved
 * per travel type, shown in SearchHistoryChildFragment pages named by that type, and read back
 * with SearchHistoryQueryTask. Database work finishes on IO threads, so tests poll with waitFor
 * instead of idling the looper once.
 */
package com.meltezo.map.ui.main.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.db.task.SearchHistoryQueryTask
import app.db.task.SearchHistorySaveTask
import app.map.task.runOnIo
import app.privacy.UserCache
import com.meltezo.map.db.daobase.AppDatabase
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.ui.main.fragment.SearchHistoryChildFragment
import com.meltezo.map.ui.viewmodel.SearchChildModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The search screen: place search in the current city and the search history of each travel mode. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    @After
    fun reset() {
        // Nulling the shared instance after closing it makes the next access build a new one
        // instead of reusing the database of an earlier test.
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        // MMKV has to be initialised for this application before any key-value read or write.
        MMKV.initialize(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Every result in the keyword test is expected to carry this city code.
        UserCache.getInstance().cityCode = "021"
    }

    /**
     * comeFrom 1 and the travel type go in as extras; the controller is returned so a test can
     * pause and resume the activity.
     */
    private fun open(travelType: Int) = Robolectric.buildActivity(
        SearchActivity::class.java,
        Intent(app, SearchActivity::class.java).putExtra("comeFrom", "1").putExtra("travelType", travelType),
    ).setup()

    /** Runs the main looper until the condition holds (database work finishes on the IO threads). */
    private fun waitFor(condition: () -> Boolean) {
        // The deadline is five seconds; each round idles the main looper, checks, then sleeps 20
        // ms so IO threads can post their results.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            // Once the deadline passes, check throws IllegalStateException with timed out.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * single fails unless exactly one page has the travel type, as text, for its fragmentName.
     */
    private fun page(activity: SearchActivity, travelType: Int) = activity.supportFragmentManager.fragments
        .filterIsInstance<SearchHistoryChildFragment>().single { it.fragmentName == "$travelType" }

    /**
     * runBlocking waits for the IO query, so the result is the stored history of that travel type
     * at the moment of the call.
     */
    private fun history(travelType: Int) = runBlocking { SearchHistoryQueryTask(travelType, null).runOnIo<List<SearchHistoryBean>>() }

    /**
     * Searches the view tree depth-first for the first TextView with exactly this text; used to
     * find a dialog button by its label.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun keywordListsMatchingPlacesOfTheCurrentCity() {
        val activity = open(0).get()
        activity.binding.editLocation.setText("南京")
        waitFor { activity.binding.llResult.visibility == View.VISIBLE }
        val found = activity.searchAdapter!!.data
        assertTrue(found.isNotEmpty())
        // The title and snippet are joined before the check, so the keyword may match either.
        assertTrue(found.all { "南京" in it.title + it.snippet && it.cityCode == "021" })
        // While results show, the default history area is hidden.
        assertEquals(View.GONE, activity.binding.llDefault.visibility)
    }

    @Test
    fun pickedPlaceOpensItsDestinationAndJoinsThatModesHistory() {
        val controller = open(1)
        val activity = controller.get()
        activity.binding.editLocation.setText("外滩")
        // Waits until row 0 is bound, not merely until data arrives, because the click needs its
        // view.
        waitFor { activity.binding.rvSearch.findViewHolderForAdapterPosition(0) != null }
        activity.binding.rvSearch.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NavDestinationActivity::class.java.name, started.component!!.className)
        assertEquals("外滩", started.getStringExtra("DESTINATION_TITLE"))
        // The history entry is written in the background, so the test waits until the activity's
        // own history list holds it.
        waitFor { activity.searchViewModel.value.historyList.isNotEmpty() }
        // After a pause and resume, the page for travel type 1 must list 外滩, while the stored
        // history of type 0 stays empty.
        controller.pause().resume()
        val cycling = page(activity, 1)
        waitFor { (cycling.viewModel.value as SearchChildModel).childList.isNotEmpty() }
        assertEquals(listOf("外滩"), (cycling.viewModel.value as SearchChildModel).childList.map { it.searchName })
        assertEquals(View.VISIBLE, cycling.binding.rvHistory.visibility)
        assertTrue(history(0).isEmpty())
    }

    @Test
    fun confirmedClearEmptiesTheHistoryOfEveryMode() {
        runBlocking {
            // The last constructor argument is the travel type: one entry is saved for type 0 and
            // one for type 2.
            SearchHistorySaveTask(SearchHistoryBean("p1", "外滩", "中山东一路", 31.24, 121.49, 0), null).runOnIo<Unit>()
            SearchHistorySaveTask(SearchHistoryBean("p2", "豫园", "安仁街", 31.22, 121.49, 2), null).runOnIo<Unit>()
        }
        val activity = open(0).get()
        val driving = page(activity, 0)
        waitFor { driving.binding.rvHistory.visibility == View.VISIBLE }

        activity.binding.imgDelete.performClick()
        // The dialog's confirm button is found by its text, walking the dialog's decor view.
        findText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        waitFor { driving.binding.emptyView.visibility == View.VISIBLE }
        // With no history left the delete icon hides too, and the stored history of both types is
        // empty.
        assertEquals(View.GONE, activity.binding.imgDelete.visibility)
        assertTrue(history(0).isEmpty() && history(2).isEmpty())
    }

    @Test
    fun longPressDeletesThatOneEntry() {
        runBlocking {
            // Both entries use travel type 0, so page 0 starts with two rows.
            SearchHistorySaveTask(SearchHistoryBean("p1", "外滩", "中山东一路", 31.24, 121.49, 0), null).runOnIo<Unit>()
            SearchHistorySaveTask(SearchHistoryBean("p2", "豫园", "安仁街", 31.22, 121.49, 0), null).runOnIo<Unit>()
        }
        val driving = page(open(0).get(), 0)
        val model = driving.viewModel.value as SearchChildModel
        waitFor { driving.binding.rvHistory.findViewHolderForAdapterPosition(0) != null }
        // The name at row 0 is read before the long press, so the check does not depend on the
        // order the history is listed in.
        val first = model.childList[0].searchName
        driving.binding.rvHistory.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        waitFor { model.childList.size == 1 }
        // The page's list must match what the database now holds, and the pressed name must be
        // gone from it.
        assertEquals(history(0).map { it.searchName }, model.childList.map { it.searchName })
        assertTrue(history(0).none { it.searchName == first })
    }

    @Test
    fun emptiedKeywordBringsBackTheHistoryAndDropsALateReply() {
        val activity = open(0).get()
        activity.binding.editLocation.setText("外滩")
        waitFor { activity.binding.llResult.visibility == View.VISIBLE }
        // A second keyword is typed and cleared at once, so any reply to its search can only
        // arrive after the field is empty; the checks below expect such a late reply to leave the
        // results hidden.
        activity.binding.editLocation.setText("豫园")
        activity.binding.ivClear.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("", activity.binding.editLocation.text.toString())
        assertEquals(View.GONE, activity.binding.llResult.visibility)
        assertEquals(View.VISIBLE, activity.binding.llDefault.visibility)
        // An empty field brings back the default area and the history while the results stay
        // hidden.
        assertEquals(View.VISIBLE, activity.binding.llHistory.visibility)
    }
}
