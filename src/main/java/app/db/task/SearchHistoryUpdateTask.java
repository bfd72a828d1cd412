package app.db.task;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import c7.p_2;

import com.meltezo.map.db.table.SearchHistoryBean;

import l7.b0_2;

import p6.m_2;

import dao.SearchHistoryDao;

import database.AppDatabase;

/**
 * Coroutine body that updates one search-history row through the DAO's update adapter inside a
 * Room transaction.
 */
public final class SearchHistoryUpdateTask extends v6.i implements p_2 {
    public final SearchHistoryBean $bean;

    public SearchHistoryUpdateTask(SearchHistoryBean searchHistoryBean, t6.e_2 completion) {
        super(2, completion);
        this.$bean = searchHistoryBean;
    }

    @Override
    public final t6.e_2 create(Object value, t6.e_2 completion) {
        return new SearchHistoryUpdateTask(this.$bean, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The value the body returns is ignored here; callers get unit.
        SearchHistoryUpdateTask task = (SearchHistoryUpdateTask) create((b0_2) scope, (t6.e_2) completion);
        m_2 unit = m_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l0.a_2.T(result);
        SearchHistoryDao historyDao = AppDatabase.getInstance().searchHistoryDao();
        SearchHistoryBean bean = this.$bean;
        ((RoomDatabase) historyDao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) historyDao.database).beginTransaction();
        try {
            ((EntityDeletionOrUpdateAdapter) historyDao.updateAdapter).handle(bean);
            ((RoomDatabase) historyDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) historyDao.database).endTransaction();
        }
        return m_2.a;
    }
}
