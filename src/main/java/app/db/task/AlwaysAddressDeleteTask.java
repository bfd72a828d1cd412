/*
 * Deletes one always-address row as a coroutine body and yields the number of rows removed. invoke
 * builds a fresh task through create, carrying the same bean and bound to the caller's
 * continuation, then returns whatever invokeSuspend returns. invokeSuspend makes no suspending
 * calls: it runs the DAO's delete adapter on the calling thread inside a Room transaction and
 * returns the count boxed as an Integer.
 */
package app.db.task;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.meltezo.map.db.table.AlwaysAddressBean;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import dao.AlwaysAddressDao;

import com.meltezo.map.db.daobase.AppDatabase;

public final class AlwaysAddressDeleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlwaysAddressBean $bean;

    /**
     * Arity is fixed at 2 for the (scope, continuation) call shape; the bean is captured once and
     * passed on by create.
     */
    public AlwaysAddressDeleteTask(AlwaysAddressBean alwaysAddressBean, Continuation completion) {
        super(2, completion);
        this.$bean = alwaysAddressBean;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AlwaysAddressDeleteTask(this.$bean, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AlwaysAddressDeleteTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure(result);
        AlwaysAddressDao addressDao = AppDatabase.getInstance().alwaysAddressDao();
        AlwaysAddressBean bean = this.$bean;
        ((RoomDatabase) addressDao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) addressDao.database).beginTransaction();
        int handled;
        try {
            // handle returns how many rows matched the bean, e.g. 1 when its row exists and 0 when
            // it is already gone; if it throws, the finally ends the transaction without it being
            // marked successful, so nothing is committed.
            handled = ((EntityDeletionOrUpdateAdapter) addressDao.deleteAdapter).handle(bean);
            ((RoomDatabase) addressDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) addressDao.database).endTransaction();
        }
        return new Integer(handled);
    }
}
