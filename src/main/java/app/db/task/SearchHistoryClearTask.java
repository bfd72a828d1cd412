package app.db.task;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import c7.p_2;

import l7.b0_2;

import p6.m_2;

import dao.SearchHistoryDao;

import database.AppDatabase;

/**
 * Coroutine body that deletes all search history through the DAO's shared clear statement and
 * returns the number of rows removed.
 */
public final class SearchHistoryClearTask extends v6.i implements p_2 {
    public SearchHistoryClearTask(int arity, t6.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final t6.e_2 create(Object value, t6.e_2 completion) {
        return new SearchHistoryClearTask(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchHistoryClearTask) create((b0_2) scope, (t6.e_2) completion)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l0.a_2.T(result);
        SearchHistoryDao historyDao = AppDatabase.getInstance().searchHistoryDao();
        ((RoomDatabase) historyDao.database).assertNotSuspendingTransaction();
        // The shared statement is released in the outer finally, so it goes back to the pool even
        // if the transaction fails.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) historyDao.clearStatement).acquire();
        int updated;
        try {
            ((RoomDatabase) historyDao.database).beginTransaction();
            try {
                // The count is taken inside the transaction; it is 0 when the table was already
                // empty.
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
