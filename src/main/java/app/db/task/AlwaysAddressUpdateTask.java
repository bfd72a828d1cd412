/*
 * Writes a changed always-address bean back to its row, reached from
 * AlwaysAddressRepository.updateAlwaysAddress on the IO dispatcher. create copies the captured
 * bean into a task bound to the new continuation, and invoke runs that copy and returns Unit,
 * dropping any row count. invokeSuspend has no suspension points, so it finishes on the thread
 * that calls it.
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

/**
 * Coroutine body that updates one always-address row through the DAO's update adapter inside a
 * Room transaction. Arity 2 matches the (scope, continuation) shape of Function2.
 */
public final class AlwaysAddressUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlwaysAddressBean $bean;

    public AlwaysAddressUpdateTask(AlwaysAddressBean alwaysAddressBean, Continuation completion) {
        super(2, completion);
        this.$bean = alwaysAddressBean;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AlwaysAddressUpdateTask(this.$bean, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AlwaysAddressUpdateTask task = (AlwaysAddressUpdateTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before touching the database.
        ResultKt.throwOnFailure(result);
        AlwaysAddressDao addressDao = AppDatabase.getInstance().alwaysAddressDao();
        AlwaysAddressBean bean = this.$bean;
        ((RoomDatabase) addressDao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) addressDao.database).beginTransaction();
        try {
            ((EntityDeletionOrUpdateAdapter) addressDao.updateAdapter).handle(bean);
            ((RoomDatabase) addressDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) addressDao.database).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
