/*
 * Runs always-address save and update tasks on the IO dispatcher by passing them to withContext
 * with the caller's continuation. Each method returns the COROUTINE_SUSPENDED marker when
 * withContext suspends, so the caller resumes later, and Unit when the work finished at once; the
 * task's own return value is not passed on.
 */
package app.db.task;

import com.meltezo.map.db.table.AlwaysAddressBean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

/**
 * Entry points that run always-address writes on Dispatchers.IO.
 */
public abstract class AlwaysAddressRepository {
    // Serializes inserts into the always-address table
    public static volatile Object lock = new Object();

    /**
     * The task is built with a null completion; withContext starts it through create with its own
     * continuation.
     */
    public static Object saveAlwaysAddress(AlwaysAddressBean alwaysAddressBean, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Object result = BuildersKt.withContext(dispatcher, new AlwaysAddressSaveTask(alwaysAddressBean, null), completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object updateAlwaysAddress(AlwaysAddressBean alwaysAddressBean, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Object result = BuildersKt.withContext(dispatcher, new AlwaysAddressUpdateTask(alwaysAddressBean, null), completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
