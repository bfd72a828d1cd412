/*
 * Reads the most recent always-address rows as a coroutine body, returning up to 20 beans ordered
 * by id from highest to lowest. invoke builds a fresh task through create and runs invokeSuspend
 * with Unit, returning the list it yields. invokeSuspend blocks on the calling thread: it acquires
 * a pooled Room query, opens a cursor, maps each row to an AlwaysAddressBean, and in a finally
 * block closes the cursor and releases the query whether mapping succeeds or throws.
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

import com.meltezo.map.db.table.AlwaysAddressBean;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import dao.AlwaysAddressDao;

import com.meltezo.map.db.daobase.AppDatabase;

public final class AlwaysAddressQueryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The arity comes from the caller; create always passes 2.
     */
    public AlwaysAddressQueryTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AlwaysAddressQueryTask(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AlwaysAddressQueryTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AlwaysAddressDao addressDao = AppDatabase.getInstance().alwaysAddressDao();
        // No bind arguments, so the pooled query is acquired with an argument count of 0. With ids
        // 1 to 25 stored, the result holds ids 25 down to 6.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM always_address_table order by id DESC limit 20",
                0);
        ((RoomDatabase) addressDao.database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) addressDao.database, query, false, null);
        ArrayList<AlwaysAddressBean> list;
        try {
            // Column indexes are resolved once by name before the loop; a missing column throws
            // before any row is read, and the finally still runs.
            int poiIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poi_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_name");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_address");
            int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
            int isCheckIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_check");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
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
                // Stored as an integer: 0 gives false, any other value such as 1 gives true.
                boolean isCheck = cursor.getInt(isCheckIndex) != 0;
                int type = cursor.getInt(typeIndex);
                AlwaysAddressBean bean = new AlwaysAddressBean(poiId, searchName, searchAddress, lat, lng, isCheck, type);
                // The constructor takes no id, so the primary key is set on the bean afterwards.
                bean.setId(cursor.getInt(idIndex));
                list.add(bean);
            }
        } finally {
            // Both must run even on failure: the cursor holds database resources, and release
            // hands the query back to Room's pool for reuse.
            cursor.close();
            query.release();
        }
        return list;
    }
}
