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
 * Coroutine body that deletes one always-address row inside a Room transaction and reports how
 * many rows were removed.
 */
public final class AlwaysAddressDeleteTask extends v6.i implements p_2 {
    public final AlwaysAddressBean $bean;

    public AlwaysAddressDeleteTask(AlwaysAddressBean alwaysAddressBean, t6.e_2 completion) {
        super(2, completion);
        this.$bean = alwaysAddressBean;
    }

    @Override
    public final t6.e_2 create(Object value, t6.e_2 completion) {
        return new AlwaysAddressDeleteTask(this.$bean, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AlwaysAddressDeleteTask) create((b0_2) scope, (t6.e_2) completion)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l0.a_2.T(result);
        AlwaysAddressDao addressDao = AppDatabase.getInstance().alwaysAddressDao();
        AlwaysAddressBean bean = this.$bean;
        ((RoomDatabase) addressDao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) addressDao.database).beginTransaction();
        int handled;
        try {
            // The count is 0 when no row matches the bean's key.
            handled = ((EntityDeletionOrUpdateAdapter) addressDao.deleteAdapter).handle(bean);
            ((RoomDatabase) addressDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) addressDao.database).endTransaction();
        }
        // The count is boxed because the coroutine body returns Object.
        return new Integer(handled);
    }
}
