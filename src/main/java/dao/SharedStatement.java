package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Generated shared statements of the search history: variant 0 deletes one row by id, 1 deletes
 * every row, 2 deletes the rows of one travel type.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final Object dao;
    public final int variant;

    /**
     * The variant is fixed per instance, because SharedSQLiteStatement compiles createQuery once
     * and reuses the result.
     */
    public SharedStatement(Object dao, RoomDatabase database, int variant) {
        super(database);
        this.dao = dao;
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Every variant other than 0 and 1 falls through to the travel-type delete.
        switch (variant) {
            case 0:
                return "DELETE FROM search_history_table WHERE id = ?";
            case 1:
                return "DELETE FROM search_history_table";
            default:
                return "DELETE FROM search_history_table WHERE travelType = ?";
        }
    }
}
