/*
 * Inserts one always-address bean as a coroutine body, holding AlwaysAddressRepository.lock around
 * the DAO insert so that concurrent saves, for example from several IO threads, insert one at a
 * time. invoke creates a fresh task carrying the same bean and runs it, always returning Unit;
 * AlwaysAddressUpdateTask does not take this lock.
 */
package app.db.task;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.meltezo.map.db.table.AlwaysAddressBean;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.meltezo.map.db.daobase.AppDatabase;

public final class AlwaysAddressSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlwaysAddressBean $bean;

    public AlwaysAddressSaveTask(AlwaysAddressBean alwaysAddressBean, Continuation completion) {
        super(2, completion);
        this.$bean = alwaysAddressBean;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AlwaysAddressSaveTask(this.$bean, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AlwaysAddressSaveTask task = (AlwaysAddressSaveTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The lock is a static field, so one monitor is shared by every task instance and every
        // thread in the process.
        synchronized (AlwaysAddressRepository.lock) {
            AppDatabase.getInstance().alwaysAddressDao().insert(this.$bean);
        }
        return Unit.INSTANCE;
    }
}
