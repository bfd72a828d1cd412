package app.db.task;

import c7.p_2;

import com.meltezo.map.db.table.SearchHistoryBean;

import l7.b0_2;

import p6.m_2;

import database.AppDatabase;

/**
 * Coroutine body that inserts one search-history row.
 */
public final class SearchHistorySaveTask extends v6.i implements p_2 {
    public final SearchHistoryBean $bean;

    public SearchHistorySaveTask(SearchHistoryBean searchHistoryBean, t6.e_2 completion) {
        super(2, completion);
        this.$bean = searchHistoryBean;
    }

    @Override
    public final t6.e_2 create(Object value, t6.e_2 completion) {
        return new SearchHistorySaveTask(this.$bean, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SearchHistorySaveTask task = (SearchHistorySaveTask) create((b0_2) scope, (t6.e_2) completion);
        m_2 unit = m_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l0.a_2.T(result);
        // Holding SearchHistoryLock.lock means two save tasks never run their inserts at the same
        // time.
        synchronized (SearchHistoryLock.lock) {
            AppDatabase.getInstance().searchHistoryDao().insert(this.$bean);
        }
        return m_2.a;
    }
}
