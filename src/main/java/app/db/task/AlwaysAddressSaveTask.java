package app.db.task;

import c7.p_2;

import com.meltezo.map.db.table.AlwaysAddressBean;

import l7.b0_2;

import p6.m_2;

import database.AppDatabase;

/**
 * Coroutine body that inserts one always-address row.
 */
public final class AlwaysAddressSaveTask extends v6.i implements p_2 {
    public final AlwaysAddressBean $bean;

    public AlwaysAddressSaveTask(AlwaysAddressBean alwaysAddressBean, t6.e_2 completion) {
        super(2, completion);
        this.$bean = alwaysAddressBean;
    }

    @Override
    public final t6.e_2 create(Object value, t6.e_2 completion) {
        return new AlwaysAddressSaveTask(this.$bean, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AlwaysAddressSaveTask task = (AlwaysAddressSaveTask) create((b0_2) scope, (t6.e_2) completion);
        m_2 unit = m_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l0.a_2.T(result);
        // Holding the repository lock means two save tasks never run their inserts at the same
        // time.
        synchronized (AlwaysAddressRepository.lock) {
            AppDatabase.getInstance().alwaysAddressDao().insert(this.$bean);
        }
        return m_2.a;
    }
}
