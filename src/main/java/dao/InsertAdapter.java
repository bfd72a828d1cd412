/*
 * Inserts a full row into one of two tables, chosen by variant, and binds its columns through the
 * matching DAO's shared bind.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.db.table.SearchHistoryBean;

/**
 * Generated insertion adapters: variant 0 inserts an AlwaysAddressBean, variant 1 a
 * SearchHistoryBean. An id of 0 lets SQLite assign the next one.
 */
public final class InsertAdapter extends EntityInsertionAdapter {
    public final Object dao;
    public final int variant;

    public InsertAdapter(Object dao, RoomDatabase database, int variant) {
        super(database);
        this.dao = dao;
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        if (variant == 0) {
            // INSERT OR REPLACE overwrites a row that has the same id, and nullif(?, 0) turns an
            // id of 0 into NULL so AUTOINCREMENT assigns one. Example: id 0 gives a new row, while
            // id 5 replaces row 5.
            return "INSERT OR REPLACE INTO `always_address_table` (`poi_id`,`search_name`,`search_address`,`lat`,`lng`,`is_check`,`type`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
        }
        // Any variant other than 0 inserts into the search history.
        return "INSERT OR REPLACE INTO `search_history_table` (`poi_id`,`search_name`,`search_address`,`lat`,`lng`,`travelType`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        if (variant == 0) {
            AlwaysAddressDao.bind(stmt, (AlwaysAddressBean) value);
        } else {
            SearchHistoryDao.bind(stmt, (SearchHistoryBean) value);
        }
    }
}
