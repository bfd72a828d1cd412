package com.meltezo.map.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.db.task.AlwaysAddressQueryTask
import app.map.task.SaveAlwaysAddressTask
import app.map.task.runOnIo
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.event.RefreshHomeListEvent
import com.meltezo.map.net.bean.AddressBean
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The saved addresses of the navigation tab: home (type 0), company (1) and school (2) slots and
 * the other addresses (type 3 and above), read from always_address_table.
 */
class MainFragmentViewModel : ViewModel() {
    @JvmField
    val firstAddress = MutableLiveData<AlwaysAddressBean?>()

    @JvmField
    val secondAddress = MutableLiveData<AlwaysAddressBean?>()

    @JvmField
    val thirdAddress = MutableLiveData<AlwaysAddressBean?>()

    @JvmField
    val alwaysAddressList = MutableLiveData<ArrayList<AlwaysAddressBean>>()

    /**
     * Both are other names for alwaysAddressList, the same LiveData object.
     */
    val addressList get() = alwaysAddressList
    val otherAddresses get() = alwaysAddressList

    fun loadAddresses() {
        viewModelScope.launch {
            val list = AlwaysAddressQueryTask(2, null).runOnIo<List<AlwaysAddressBean>>()
            // Null while a slot is unset, unlike the blank placeholders of the settings screen.
            firstAddress.value = list.firstOrNull { it.type == 0 }
            secondAddress.value = list.firstOrNull { it.type == 1 }
            thirdAddress.value = list.firstOrNull { it.type == 2 }
            alwaysAddressList.value = ArrayList(list.filter { it.type > 2 })
        }
    }

    /**
     * loadAddress and loadData are other names for loadAddresses.
     */
    fun loadAddress() = loadAddresses()

    fun loadData() = loadAddresses()

    /** Called once a save is written: reloads here and on every screen listening for the list. */
    fun refresh() {
        loadAddresses()
        // The same event the settings screen posts after its own saves and deletes.
        EventBus.getDefault().post(RefreshHomeListEvent(0))
    }

    /** A home, company or school slot keeps its row id, so saving it again replaces the row. */
    fun toAlwaysAddress(bean: AddressBean?, type: Int): AlwaysAddressBean? {
        if (bean == null) return null
        val address = AlwaysAddressBean("", bean.name, bean.address, bean.lat ?: 0.0, bean.lng ?: 0.0, false, type)
        // Reads the slots as last loaded. Before the first load finishes they are null, and the
        // address gets no slot id.
        val slot = when (type) {
            0 -> firstAddress.value
            1 -> secondAddress.value
            2 -> thirdAddress.value
            else -> null
        }
        if (slot != null) address.id = slot.id
        return address
    }

    fun saveAddress(bean: AlwaysAddressBean) {
        viewModelScope.launch(block = SaveAlwaysAddressTask(bean, this))
    }
}
