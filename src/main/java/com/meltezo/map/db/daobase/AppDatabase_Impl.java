/*
 * Concrete Room database: it builds the open helper around a schema delegate, registers the four
 * tables with the invalidation tracker, wipes them on request, and creates each DAO once per
 * database object. DAO getters use double-checked locking on this instance with volatile fields,
 * so concurrent callers share one DAO. The static helpers expose RoomDatabase's protected callback
 * list, database handle and tracker setup to code outside the class hierarchy.
 */
package com.meltezo.map.db.daobase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.AlwaysAddressDao;
import dao.DeleteAdapter;
import dao.FinancialCardInfoDao;
import dao.InsertAdapter;
import dao.LightDao;
import dao.SearchHistoryDao;
import dao.SharedStatement;

import dbhelper.AppDatabaseDelegate;

public final class AppDatabase_Impl extends AppDatabase {
   public volatile SearchHistoryDao searchHistoryDao;
   public volatile AlwaysAddressDao alwaysAddressDao;

   public AppDatabase_Impl() {
   }

   // Static access to the protected RoomDatabase state.
   public static List getCallbacksForDrop(AppDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List getCallbacksForCreate(AppDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
      impl.mDatabase = mDatabase;
   }

   public static List getCallbacksForOpen(AppDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static void initInvalidationTracker(AppDatabase_Impl impl, SupportSQLiteDatabase db) {
      impl.internalInitInvalidationTracker(db);
   }

   @NonNull
   @Override
   public final InvalidationTracker createInvalidationTracker() {
      final HashMap<String, String> _shadowTablesMap = new HashMap(0);
      final HashMap<String, Set<String>> _viewTables = new HashMap(0);
      // Observers can watch these four table names; with no shadow tables or views, both maps stay
      // empty.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "financial_card_info_table","search_history_table","light_table", "always_address_table");
   }

   @Override
   public final void clearAllTables() {
      // Fails fast on the main thread, since the deletes, checkpoint and VACUUM below are blocking
      // disk work.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         // The four deletes share one transaction: if any throws, setTransactionSuccessful is
         // skipped and endTransaction rolls all of them back.
         super.beginTransaction();
         _db.execSQL("DELETE FROM `financial_card_info_table`");
         _db.execSQL("DELETE FROM `search_history_table`");
         _db.execSQL("DELETE FROM `light_table`");
         _db.execSQL("DELETE FROM `always_address_table`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Runs even after a failed delete; the full checkpoint copies the write-ahead log into
         // the main file, and VACUUM then compacts it, but only when no outer transaction is open,
         // because SQLite rejects VACUUM inside one.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if(!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }

      }

   }

   @Override
   public final AlwaysAddressDao alwaysAddressDao() {
      // Fast path without locking; the volatile read means a non-null value is a fully constructed
      // DAO.
      if(this.alwaysAddressDao != null) {
         return this.alwaysAddressDao;
      } else {
         AlwaysAddressDao dao;
         synchronized(this) {
            if(this.alwaysAddressDao == null) {
               this.alwaysAddressDao = new AlwaysAddressDao(this);
            }

            dao = this.alwaysAddressDao;
         }

         return dao;
      }
   }

   @Override
   public final SearchHistoryDao searchHistoryDao() {
      if(this.searchHistoryDao != null) {
         return this.searchHistoryDao;
      } else {
         SearchHistoryDao dao;
         synchronized(this) {
            // The new DAO is filled in completely before it is stored in the volatile field, so a
            // thread on the unlocked fast path never sees a DAO whose adapters or statements are
            // still null.
            if(this.searchHistoryDao == null) {
               SearchHistoryDao newDao = new SearchHistoryDao();
               newDao.database = this;
               // The last argument selects the variant within each shared adapter class.
               newDao.insertAdapter = new InsertAdapter(newDao, this, 1);
               newDao.deleteAdapter = new DeleteAdapter(newDao, this, 2);
               newDao.updateAdapter = new DeleteAdapter(newDao, this, 3);
               newDao.deleteByIdStatement = new SharedStatement(newDao, this, 0);
               newDao.clearStatement = new SharedStatement(newDao, this, 1);
               newDao.deleteByTravelTypeStatement = new SharedStatement(newDao, this, 2);
               this.searchHistoryDao = newDao;
            }

            dao = this.searchHistoryDao;
         }

         return dao;
      }
   }

   @NonNull
   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The two strings are the identity and legacy schema hashes that RoomOpenHelper compares
      // with those recorded in an existing database file.
      final androidx.room.RoomOpenHelper _openHelper = new RoomOpenHelper(config, new AppDatabaseDelegate(this), "7388c4f1e1c6a2bb14f3572660b216e5", "b92c923b4069bc49ab6293786382bb33");
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
      // The factory from the builder's configuration picks the concrete SQLite helper, with
      // RoomOpenHelper registered as its callback.
      final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   @Override
   public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No auto-migrations or specs exist, matching schema version 1.
      return new ArrayList();
   }

   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // Each DAO maps to an empty list, so Room requires no type converters for any of them.
      final HashMap _typeConvertersMap = new HashMap();
      _typeConvertersMap.put(FinancialCardInfoDao.class, Collections.emptyList());
      _typeConvertersMap.put(SearchHistoryDao.class, Collections.emptyList());
      _typeConvertersMap.put(LightDao.class, Collections.emptyList());
      _typeConvertersMap.put(AlwaysAddressDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

}
