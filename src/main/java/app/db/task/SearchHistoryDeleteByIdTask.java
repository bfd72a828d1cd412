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
 * Coroutine body that deletes the search-history row with the given id and returns the number of
 * rows removed, 0 or more.
 */
public final class SearchHistoryDeleteByIdTask extends v6.i implements p_2 {
    public final int $id;

    public SearchHistoryDeleteByIdTask(int id, t6.e_2 completion) {
        super(2, completion);
        this.$id = id;
    }

    @Override
    public final t6.e_2 create(Object value, t6.e_2 completion) {
        return new SearchHistoryDeleteByIdTask(this.$id, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchHistoryDeleteByIdTask) create((b0_2) scope, (t6.e_2) completion)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l0.a_2.T(result);
        SearchHistoryDao historyDao = AppDatabase.getInstance().searchHistoryDao();
        ((RoomDatabase) historyDao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) historyDao.deleteByIdStatement).acquire();
        // Binding happens before the try, so the shared statement is only released once it has
        // been acquired and bound.
        statement.bindLong(1, this.$id);
        int updated;
        try {
            ((RoomDatabase) historyDao.database).beginTransaction();
            try {
                // An id that matches no row gives 0 rather than an error.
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
