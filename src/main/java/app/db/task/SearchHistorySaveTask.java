/*
 * Inserts one search history bean as a coroutine body, holding SearchHistoryLock.lock around the
 * DAO insert so that concurrent saves, for example from several IO threads, insert one at a time.
 * invoke creates a fresh task carrying the same bean and runs it, always returning Unit;
 * SearchHistoryUpdateTask does not take this lock.
 */
package app.db.task;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.meltezo.map.db.table.SearchHistoryBean;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.meltezo.map.db.daobase.AppDatabase;

public final class SearchHistorySaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchHistoryBean $bean;

    public SearchHistorySaveTask(SearchHistoryBean searchHistoryBean, Continuation completion) {
        super(2, completion);
        this.$bean = searchHistoryBean;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchHistorySaveTask(this.$bean, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SearchHistorySaveTask task = (SearchHistorySaveTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The lock is a static field, so one monitor is shared by every task instance and every
        // thread in the process.
        synchronized (SearchHistoryLock.lock) {
            AppDatabase.getInstance().searchHistoryDao().insert(this.$bean);
        }
        return Unit.INSTANCE;
    }
}
