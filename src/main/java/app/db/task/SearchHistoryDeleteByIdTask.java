/*
 * Runs the search history DAO's shared delete-by-id statement with a captured id as a coroutine
 * body and returns how many rows it changed. The id is stored in the task, and create copies it
 * into each fresh instance that invoke runs. invokeSuspend binds the id, executes the statement
 * inside a Room transaction, and releases the statement in an outer finally whether the delete
 * succeeds or throws.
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

public final class SearchHistoryDeleteByIdTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied into each instance by create, so every run uses the id given at construction.
     */
    public final int $id;

    public SearchHistoryDeleteByIdTask(int id, Continuation completion) {
        super(2, completion);
        this.$id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchHistoryDeleteByIdTask(this.$id, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchHistoryDeleteByIdTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SearchHistoryDao historyDao = AppDatabase.getInstance().searchHistoryDao();
        ((RoomDatabase) historyDao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) historyDao.deleteByIdStatement).acquire();
        // Bind positions start at 1; the int id is widened to a long for the single placeholder.
        statement.bindLong(1, this.$id);
        int updated;
        try {
            ((RoomDatabase) historyDao.database).beginTransaction();
            try {
                // The number of rows the statement changed, 0 when no row had this id; a throw
                // skips setTransactionSuccessful so endTransaction rolls back.
                updated = statement.executeUpdateDelete();
                ((RoomDatabase) historyDao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) historyDao.database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) historyDao.deleteByIdStatement).release(statement);
        }
        return new Integer(updated);
    }
}
