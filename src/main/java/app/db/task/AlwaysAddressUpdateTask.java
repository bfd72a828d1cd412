package app.db.task;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import c7.p_2;

import com.meltezo.map.db.table.AlwaysAddressBean;

import l7.b0_2;

import p6.m_2;

import dao.AlwaysAddressDao;

import database.AppDatabase;

/**
 * Coroutine body that updates one always-address row through the DAO's update adapter inside a
 * Room transaction. Arity 2 matches the (scope, continuation) shape of p_2.
 */
public final class AlwaysAddressUpdateTask extends v6.i implements p_2 {
    public final AlwaysAddressBean $bean;

    public AlwaysAddressUpdateTask(AlwaysAddressBean alwaysAddressBean, t6.e_2 completion) {
        super(2, completion);
        this.$bean = alwaysAddressBean;
    }

    @Override
    public final t6.e_2 create(Object value, t6.e_2 completion) {
        return new AlwaysAddressUpdateTask(this.$bean, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body directly and returns unit, discarding the body's own return value.
        AlwaysAddressUpdateTask task = (AlwaysAddressUpdateTask) create((b0_2) scope, (t6.e_2) completion);
        m_2 unit = m_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l0.a_2.T(result);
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
        return m_2.a;
    }
}
