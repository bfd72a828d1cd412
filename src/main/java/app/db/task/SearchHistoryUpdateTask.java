/*
 * Writes a changed search history bean back to its row as a coroutine body. create copies the
 * captured bean into a task bound to the new continuation, and invoke runs that copy and returns
 * Unit. invokeSuspend has no suspension points: it runs the DAO's update adapter inside a Room
 * transaction on the calling thread, committing only if the adapter returns without throwing.
 */
package app.db.task;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.meltezo.map.db.table.SearchHistoryBean;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import dao.SearchHistoryDao;

import com.meltezo.map.db.daobase.AppDatabase;

public final class SearchHistoryUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchHistoryBean $bean;

    public SearchHistoryUpdateTask(SearchHistoryBean searchHistoryBean, Continuation completion) {
        super(2, completion);
        this.$bean = searchHistoryBean;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchHistoryUpdateTask(this.$bean, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SearchHistoryUpdateTask task = (SearchHistoryUpdateTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before touching the database.
        ResultKt.throwOnFailure(result);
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
        return Unit.INSTANCE;
    }
}
