/*
 * Saves, lists, updates and deletes frequent addresses and search history through the app.db.task
 * jobs and the repository, on the Room database under Robolectric; helpers build beans from a name
 * and bridge the callback-style calls into suspend functions.
 */
package app.db.task

import app.map.task.runOnIo
import com.meltezo.map.db.daobase.AppDatabase
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.db.table.SearchHistoryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The address and search-history jobs through app.db.task, on the real Room database. */
@RunWith(RobolectricTestRunner::class)
class DbTasksTest {

    /**
     * Runs before and after every test, so no test sees a database instance opened by another.
     */
    @Before
    @After
    fun closeDatabase() {
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    /**
     * Fields derive from the name, so address("home", 0) has poiId "p-home" and address "A-home";
     * all beans share one coordinate pair.
     */
    private fun address(name: String, type: Int) = AlwaysAddressBean("p-$name", name, "A-$name", 30.5, 114.3, false, type)

    private fun history(name: String, travelType: Int) = SearchHistoryBean("p-$name", name, "A-$name", 30.5, 114.3, travelType)

    /**
     * The repository gets the continuation; its return value is the lambda's result, so the call
     * either returns at once or suspends until the repository resumes it.
     */
    private suspend fun save(bean: AlwaysAddressBean) =
        suspendCoroutineUninterceptedOrReturn<Unit> { AlwaysAddressRepository.saveAlwaysAddress(bean, it) }

    private suspend fun addresses() = AlwaysAddressQueryTask(2, null).runOnIo<List<AlwaysAddressBean>>()

    private suspend fun histories(travelType: Int) = SearchHistoryQueryTask(travelType, null).runOnIo<List<SearchHistoryBean>>()

    @Test
    fun savedAddressIsListedWithItsFields() = runBlocking {
        save(address("home", 0))
        val saved = addresses().single()
        assertEquals(listOf("p-home", "home", "A-home", 30.5, 114.3, 0), listOf(saved.poiId, saved.searchName, saved.searchAddress, saved.lat, saved.lng, saved.type))
    }

    @Test
    fun listGivesTheNewestTwentyAddresses() = runBlocking {
        // 21 saves but 20 listed, newest first: n21 leads, n2 ends, and the oldest, n1, is left
        // out.
        for (i in 1..21) save(address("n$i", 3))
        val names = addresses().map { it.searchName }
        assertEquals(20, names.size)
        assertEquals("n21", names.first())
        assertEquals("n2", names.last())
    }

    @Test
    fun updateChangesTheSavedAddress() = runBlocking {
        save(address("old", 1))
        // Copying the stored id onto a fresh bean makes the update replace that row, leaving one
        // row named new.
        val changed = address("new", 1).apply { id = addresses().single().id }
        suspendCoroutineUninterceptedOrReturn<Unit> { AlwaysAddressRepository.updateAlwaysAddress(changed, it) }
        assertEquals(listOf("new"), addresses().map { it.searchName })
    }

    @Test
    fun deleteRemovesTheAddress() = runBlocking {
        save(address("school", 2))
        assertEquals(1, AlwaysAddressDeleteTask(addresses().single(), null).runOnIo<Int>())
        assertEquals(0, addresses().size)
    }

    @Test
    fun historyIsListedByTravelTypeNewestFirst() = runBlocking {
        // Types 0, 1, 0 are saved in the order a, b, c; type 0 lists c before a, and type 1 only
        // b.
        SearchHistorySaveTask(history("a", 0), null).runOnIo<Unit>()
        SearchHistorySaveTask(history("b", 1), null).runOnIo<Unit>()
        SearchHistorySaveTask(history("c", 0), null).runOnIo<Unit>()
        assertEquals(listOf("c", "a"), histories(0).map { it.searchName })
        assertEquals(listOf("b"), histories(1).map { it.searchName })
    }

    @Test
    fun deleteByIdRemovesOneHistoryEntry() = runBlocking {
        SearchHistorySaveTask(history("a", 0), null).runOnIo<Unit>()
        SearchHistorySaveTask(history("b", 0), null).runOnIo<Unit>()
        // first() is the newest row of type 0, which is b; deleting by its id reports 1 row.
        val b = histories(0).first()
        assertEquals(1, SearchHistoryDeleteByIdTask(b.id, null).runOnIo<Int>())
        assertEquals(listOf("a"), histories(0).map { it.searchName })
    }

    @Test
    fun clearEmptiesEveryTravelType() = runBlocking {
        SearchHistorySaveTask(history("a", 0), null).runOnIo<Unit>()
        SearchHistorySaveTask(history("b", 2), null).runOnIo<Unit>()
        // The clear count covers both rows, type 0 and type 2, so the argument does not limit the
        // clear to one travel type.
        assertEquals(2, SearchHistoryClearTask(2, null).runOnIo<Int>())
        assertEquals(0, histories(0).size + histories(2).size)
    }

    @Test
    fun deleteByTravelTypeKeepsOtherTypes() = runBlocking {
        SearchHistorySaveTask(history("a", 0), null).runOnIo<Unit>()
        SearchHistorySaveTask(history("b", 1), null).runOnIo<Unit>()
        // as ClearChildSearchTask does it
        assertEquals(1, withContext(Dispatchers.IO) { AppDatabase.getInstance().searchHistoryDao().deleteByTravelType(1) })
        assertEquals(listOf("a"), histories(0).map { it.searchName })
        assertEquals(0, histories(1).size)
    }
}
