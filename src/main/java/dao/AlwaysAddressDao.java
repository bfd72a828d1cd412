/*
 * Wraps the insert into always_address_table in a transaction. It also holds the column binding
 * shared by its insert and update adapters, so the column order lives in one place.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltezo.map.db.table.AlwaysAddressBean;

/**
 * Generated DAO of always_address_table. The query, update and delete bodies live in the tasks of
 * app.db.task, which use these fields.
 */
public final class AlwaysAddressDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;
    public final DeleteAdapter updateAdapter;

    public AlwaysAddressDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 0);
        this.deleteAdapter = new DeleteAdapter(this, database, 0);
        this.updateAdapter = new DeleteAdapter(this, database, 1);
    }

    public final void insert(AlwaysAddressBean bean) {
        database.assertNotSuspendingTransaction();
        // endTransaction in finally commits only if setTransactionSuccessful was reached; if the
        // insert throws, the transaction rolls back.
        database.beginTransaction();
        try {
            insertAdapter.insert(bean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Binds the eight columns in table order, id last. */
    static void bind(SupportSQLiteStatement stmt, AlwaysAddressBean value) {
        bindText(stmt, 1, value.getPoiId());
        bindText(stmt, 2, value.getSearchName());
        bindText(stmt, 3, value.getSearchAddress());
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLng());
        // SQLite has no boolean type, so isCheck is stored as 1 or 0.
        stmt.bindLong(6, value.isCheck() ? 1 : 0);
        stmt.bindLong(7, value.getType());
        // Bound last, so the insert can turn an id of 0 into a new one and the update can set it
        // too, with its own WHERE id at index 9.
        stmt.bindLong(8, value.getId());
    }

    static void bindText(SupportSQLiteStatement stmt, int index, String text) {
        // bindString does not accept null, so a missing text is bound as SQL NULL into the
        // nullable TEXT columns.
        if (text == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, text);
        }
    }
}
