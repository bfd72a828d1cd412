package app.db.task;

import com.meltezo.map.db.table.AlwaysAddressBean;

import l7.k0_2;

import p6.m_2;

/**
 * Entry points that run always-address writes on the dispatcher taken from k0_2.b.
 */
public abstract class AlwaysAddressRepository {
    // Serializes inserts into the always-address table
    public static volatile Object lock = new Object();

    public static Object saveAlwaysAddress(AlwaysAddressBean alwaysAddressBean, t6.e_2 completion) {
        r7.c dispatcher = k0_2.b;
        // If the call suspends, the suspension marker goes back to the caller. Otherwise the
        // result is replaced with unit.
        Object result = l0.e_2.w(new AlwaysAddressSaveTask(alwaysAddressBean, null), dispatcher, completion);
        if (result == u6.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m_2.a;
    }

    public static Object updateAlwaysAddress(AlwaysAddressBean alwaysAddressBean, t6.e_2 completion) {
        r7.c dispatcher = k0_2.b;
        Object result = l0.e_2.w(new AlwaysAddressUpdateTask(alwaysAddressBean, null), dispatcher, completion);
        if (result == u6.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m_2.a;
    }
}
