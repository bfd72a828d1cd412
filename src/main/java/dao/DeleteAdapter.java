/*
 * One class serves four statements, chosen by variant: createQuery gives the SQL, and bind fills
 * in its arguments from a bean cast to that table's type. The deletes bind only the id. The
 * updates reuse the DAO's full-row binding and then bind the id again for the WHERE clause.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.db.table.SearchHistoryBean;

/**
 * Generated delete/update adapters, by variant: 0 deletes and 1 updates an AlwaysAddressBean,
 * 2 deletes and 3 updates a SearchHistoryBean; rows are matched by id.
 */
public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public final Object dao;
    public final int variant;

    public DeleteAdapter(Object dao, RoomDatabase database, int variant) {
        super(database);
        this.dao = dao;
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM `always_address_table` WHERE `id` = ?";
            case 1:
                // UPDATE OR ABORT stops the statement and undoes its change if a constraint fails,
                // such as the new id colliding with another row.
                return "UPDATE OR ABORT `always_address_table` SET `poi_id` = ?,`search_name` = ?,`search_address` = ?,`lat` = ?,`lng` = ?,`is_check` = ?,`type` = ?,`id` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `search_history_table` WHERE `id` = ?";
            // Any variant other than 0, 1 or 2 takes this search history update.
            default:
                return "UPDATE OR ABORT `search_history_table` SET `poi_id` = ?,`search_name` = ?,`search_address` = ?,`lat` = ?,`lng` = ?,`travelType` = ?,`id` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        switch (variant) {
            case 0:
                stmt.bindLong(1, ((AlwaysAddressBean) value).getId());
                break;
            case 1:
                AlwaysAddressDao.bind(stmt, (AlwaysAddressBean) value);
                // Index 9 is the WHERE id, and indices 1 to 8 came from the shared bind. So a bean
                // with id 7 sets id = 7 where id = 7.
                stmt.bindLong(9, ((AlwaysAddressBean) value).getId());
                break;
            case 2:
                stmt.bindLong(1, ((SearchHistoryBean) value).getId());
                break;
            default:
                SearchHistoryDao.bind(stmt, (SearchHistoryBean) value);
                stmt.bindLong(8, ((SearchHistoryBean) value).getId());
                break;
        }
    }
}
