/*
 * Runs the search history DAO's shared clear statement as a coroutine body and returns the number
 * of rows it changed. invoke creates a fresh task and returns invokeSuspend's boxed Integer. The
 * statement is acquired from the SharedSQLiteStatement, executed inside a Room transaction, and
 * released in an outer finally so it goes back even when execution or the transaction fails.
 */
package app.db.task;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import dao.SearchHistoryDao;

import com.meltezo.map.db.daobase.AppDatabase;

public final class SearchHistoryClearTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The arity comes from the caller; create always passes 2.
     */
    public SearchHistoryClearTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchHistoryClearTask(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchHistoryClearTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SearchHistoryDao historyDao = AppDatabase.getInstance().searchHistoryDao();
        ((RoomDatabase) historyDao.database).assertNotSuspendingTransaction();
        // The shared statement is reused across calls, so every acquire here is paired with the
        // release in the outer finally.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) historyDao.clearStatement).acquire();
        int updated;
        try {
            ((RoomDatabase) historyDao.database).beginTransaction();
            try {
                // executeUpdateDelete reports rows affected, e.g. 0 when nothing matched; a throw
                // here skips setTransactionSuccessful, so endTransaction rolls back.
                updated = statement.executeUpdateDelete();
                ((RoomDatabase) historyDao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) historyDao.database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) historyDao.clearStatement).release(statement);
        }
        return new Integer(updated);
    }
}
