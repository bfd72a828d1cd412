/*
 * Room's open helper calls this delegate to build, drop and check the schema of AppDatabase_Impl.
 * createAllTables makes the four entity tables plus room_master_table with its identity hash.
 * dropAllTables removes the entity tables and notifies the registered callbacks. onCreate and
 * onOpen pass their event to the registered callbacks, and onOpen first hands the opened database
 * to AppDatabase_Impl.
 */
package dbhelper;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.meltezo.map.db.daobase.AppDatabase_Impl;

import java.util.List;

/**
 * Generated schema delegate of AppDatabase, version 1: creates and drops the four tables and runs
 * the registered callbacks.
 */
public final class AppDatabaseDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public AppDatabaseDelegate(AppDatabase_Impl database) {
        // The schema version Room compares with the file's own version to decide whether to create
        // or migrate.
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `financial_card_info_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_table` (`poi_id` TEXT, `search_name` TEXT, `search_address` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `travelType` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `light_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `always_address_table` (`poi_id` TEXT, `search_name` TEXT, `search_address` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `is_check` INTEGER NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room reads this hash row back on open to check that the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7388c4f1e1c6a2bb14f3572660b216e5')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `financial_card_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `light_table`");
        _db.execSQL("DROP TABLE IF EXISTS `always_address_table`");
        List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.getCallbacksForDrop(database);
        // A null list is skipped, so having no callbacks is not an error.
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(_db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase _db) {
        List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.getCallbacksForCreate(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(_db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase _db) {
        // The database is set and the invalidation tracker started before the open callbacks run,
        // so each callback finds them ready.
        AppDatabase_Impl.setDatabase(database, _db);
        AppDatabase_Impl.initInvalidationTracker(database, _db);
        List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.getCallbacksForOpen(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(_db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS sync triggers before a migration runs; no table created here is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    /**
     * Empty because no FTS table is created, so no trigger has to be restored after a migration.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Version 1 has no migrations, so a schema of this version is the one created above.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
