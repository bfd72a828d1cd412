package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltezo.map.db.table.SearchHistoryBean;

/**
 * Generated DAO of search_history_table; AppDatabase_Impl fills the fields. The query, update and
 * delete bodies live in the tasks of app.db.task, which use these fields.
 */
public final class SearchHistoryDao {
    public RoomDatabase database;
    public InsertAdapter insertAdapter;
    public DeleteAdapter deleteAdapter;
    public DeleteAdapter updateAdapter;
    public SharedStatement deleteByIdStatement;
    public SharedStatement clearStatement;
    public SharedStatement deleteByTravelTypeStatement;

    public SearchHistoryDao() {
    }

    public final void insert(SearchHistoryBean bean) {
        // Room rejects a blocking call made inside a suspending transaction, so this is checked
        // before the insert opens its own transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(bean);
            // Without this, endTransaction rolls the insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Deletes the rows of one travel type and returns how many went. */
    public final int deleteByTravelType(int travelType) {
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement shared = deleteByTravelTypeStatement;
        // The compiled statement is shared; the outer finally releases it even if the delete
        // throws, so the next caller can acquire it again.
        SupportSQLiteStatement stmt = shared.acquire();
        stmt.bindLong(1, travelType);
        try {
            database.beginTransaction();
            try {
                int updated = stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return updated;
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(stmt);
        }
    }

    /** Binds the seven columns in table order, id last. */
    static void bind(SupportSQLiteStatement stmt, SearchHistoryBean value) {
        // Indexes follow the column order in the insert adapter's SQL. The three TEXT columns may
        // hold null in the table.
        AlwaysAddressDao.bindText(stmt, 1, value.getPoiId());
        AlwaysAddressDao.bindText(stmt, 2, value.getSearchName());
        AlwaysAddressDao.bindText(stmt, 3, value.getSearchAddress());
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLng());
        stmt.bindLong(6, value.getTravelType());
        stmt.bindLong(7, value.getId());
    }
}
