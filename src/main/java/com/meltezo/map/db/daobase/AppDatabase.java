/*
 * Declares the Room database over four entity tables and hands out one lazily built instance,
 * opened under the name app_database with no migrations at schema version 1. Callers go through
 * getInstance, which finds the Application by reflection, then ask it for the address or
 * search-history DAO.
 */
package com.meltezo.map.db.daobase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.db.table.FinancialCardInfoBean;
import com.meltezo.map.db.table.LightBean;
import com.meltezo.map.db.table.SearchHistoryBean;

import dao.AlwaysAddressDao;
import dao.SearchHistoryDao;

@Database(entities = {FinancialCardInfoBean.class, SearchHistoryBean.class, LightBean.class, AlwaysAddressBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Volatile so a thread that reads it as non-null also sees the fully built database; LOCK
    // guards the one-time build.
    public static volatile AppDatabase INSTANCE;
    public static final Object LOCK = new Object();

    public abstract AlwaysAddressDao alwaysAddressDao();
    public abstract SearchHistoryDao searchHistoryDao();

    /**
     * The app's one database, opened on the application context at first use. The Application is
     * taken from the running ActivityThread, so nothing has to hand it in first.
     */
    public static AppDatabase getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(currentApplication(), AppDatabase.class, "app_database").build();
                }
            }
        }
        return INSTANCE;
    }

    // Reflective lookup of the running Application; if the class or method cannot be reached,
    // getInstance fails with IllegalStateException.
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }

}
