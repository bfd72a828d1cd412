package com.meltezo.map.db.daobase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.db.table.FinancialCardInfoBean;
import com.meltezo.map.db.table.LightBean;
import com.meltezo.map.db.table.SearchHistoryBean;

import dao.AlwaysAddressDao;
import dao.SearchHistoryDao;

/**
 * Version 1 with schema export off; any change to these four entities needs a version bump and a
 * migration, since none are registered.
 */
@Database(entities = {FinancialCardInfoBean.class, SearchHistoryBean.class, LightBean.class, AlwaysAddressBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Volatile so a singleton published under LOCK is seen fully built by other threads.
    public static volatile AppDatabase INSTANCE;
    public static final Object LOCK = new Object();

    public abstract AlwaysAddressDao getFinancialCardDao();
    public abstract SearchHistoryDao getSearchHistoryDao();

}
