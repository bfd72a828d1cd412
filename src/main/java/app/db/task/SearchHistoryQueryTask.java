/*
 * Reads recent search history rows for one travel type as a coroutine body, returning up to 20
 * beans ordered by id from highest to lowest. invoke builds a fresh task through create, keeping
 * the captured travel type, and returns the list invokeSuspend yields. invokeSuspend blocks on the
 * calling thread: it acquires a pooled Room query, binds the travel type, maps each cursor row to
 * a SearchHistoryBean, and in a finally closes the cursor and releases the query.
 */
package app.db.task;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.meltezo.map.db.table.SearchHistoryBean;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import dao.SearchHistoryDao;

import com.meltezo.map.db.daobase.AppDatabase;

public final class SearchHistoryQueryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Bound as the query's single argument; only rows whose travelType column equals it are
     * returned.
     */
    public final int $travelType;


    public SearchHistoryQueryTask(int travelType, Continuation completion) {
        super(2, completion);
        this.$travelType = travelType;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchHistoryQueryTask(this.$travelType, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchHistoryQueryTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SearchHistoryDao historyDao = AppDatabase.getInstance().searchHistoryDao();
        // One placeholder, so the pooled query is acquired with an argument count of 1. With 30
        // matching rows, the 20 with the highest ids come back, newest first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM search_history_table where travelType =? order by id DESC limit 20",
                1);
        // Must be bound before the query runs; position 1 is the single placeholder, and the int
        // is widened to a long.
        query.bindLong(1, this.$travelType);
        ((RoomDatabase) historyDao.database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) historyDao.database, query, false, null);
        ArrayList<SearchHistoryBean> list;
        try {
            // All column indexes are resolved by name once; a missing column throws before rows
            // are read, and the finally still closes the cursor and releases the query.
            int poiIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poi_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_name");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_address");
            int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
            int travelTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "travelType");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Presized to the row count, which the limit keeps at 20 or fewer.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns map SQL NULL to a Java null instead of reading it as a string.
                String poiId = cursor.isNull(poiIdIndex) ? null : cursor.getString(poiIdIndex);
                String searchName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String searchAddress = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                double lat = cursor.getDouble(latIndex);
                double lng = cursor.getDouble(lngIndex);
                // Read back from the row, so it equals the bound filter value for every bean in
                // the list.
                int travelType = cursor.getInt(travelTypeIndex);
                SearchHistoryBean bean = new SearchHistoryBean(poiId, searchName, searchAddress, lat, lng, travelType);
                // The constructor takes no id, so the primary key is set on the bean afterwards.
                bean.setId(cursor.getInt(idIndex));
                list.add(bean);
            }
        } finally {
            // Both must run even on failure: the cursor holds database resources, and release
            // hands the query back to Room's pool.
            cursor.close();
            query.release();
        }
        return list;
    }
}
