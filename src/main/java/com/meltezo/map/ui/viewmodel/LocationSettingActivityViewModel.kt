package com.meltezo.map.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.db.task.AlwaysAddressDeleteTask
import app.db.task.AlwaysAddressQueryTask
import app.db.task.AlwaysAddressRepository
import app.map.task.runOnIo
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.event.RefreshHomeListEvent
import com.meltezo.map.net.bean.AddressBean
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The saved-address settings. The home, company and school slots always hold a row, blank (empty
 * name and address) while unset; refreshEvent lists the three slots and then the other addresses.
 */
class LocationSettingActivityViewModel : ViewModel() {
    @JvmField
    val homeAddress = MutableLiveData<AlwaysAddressBean>()

    @JvmField
    val companyAddress = MutableLiveData<AlwaysAddressBean>()

    @JvmField
    val schoolAddress = MutableLiveData<AlwaysAddressBean>()

    @JvmField
    val addressList = MutableLiveData<ArrayList<AlwaysAddressBean>>()

    @JvmField
    val refreshEvent = MutableLiveData<ArrayList<AlwaysAddressBean>>()

    fun loadAddresses() {
        viewModelScope.launch {
            // The query runs via runOnIo. The LiveData writes below then happen back on the main
            // dispatcher.
            val list = AlwaysAddressQueryTask(2, null).runOnIo<List<AlwaysAddressBean>>()
            // Each slot takes the first row of its type. A missing slot gets a blank placeholder
            // row that is not in the database.
            val slots = (0..2).map { type ->
                list.firstOrNull { it.type == type } ?: AlwaysAddressBean("", "", "", 0.0, 0.0, false, type)
            }
            // Types below 0 land in neither the slots nor this list.
            val others = ArrayList(list.filter { it.type > 2 })
            homeAddress.value = slots[0]
            companyAddress.value = slots[1]
            schoolAddress.value = slots[2]
            addressList.value = others
            // Indices 0 to 2 are always home, company and school, in that order, followed by the
            // others.
            refreshEvent.value = ArrayList(slots + others)
        }
    }

    /** Saves [picked] as an address of [type]; over the row of [replacing] when that row is saved. */
    fun savePicked(picked: AddressBean?, type: Int, replacing: AlwaysAddressBean?) {
        if (picked == null) return
        // A missing latitude or longitude is stored as 0.0.
        val bean = AlwaysAddressBean("", picked.name, picked.address, picked.lat ?: 0.0, picked.lng ?: 0.0, false, type)
        // Copying the id makes the save overwrite that row instead of adding another.
        if (replacing != null) bean.id = replacing.id
        viewModelScope.launch {
            // reloadAll runs only after saveAlwaysAddress has resumed or returned for this
            // continuation, so the reload sees the write.
            suspendCoroutineUninterceptedOrReturn<Unit> { AlwaysAddressRepository.saveAlwaysAddress(bean, it) }
            reloadAll()
        }
    }

    fun deleteAddress(bean: AlwaysAddressBean) {
        viewModelScope.launch {
            // Awaited, so the reload no longer lists the deleted row.
            AlwaysAddressDeleteTask(bean, null).runOnIo<Int>()
            reloadAll()
        }
    }

    /** Reloads here and on the navigation tab. */
    fun reloadAll() {
        loadAddresses()
        // Tells the navigation tab to reload its own copy of the addresses.
        EventBus.getDefault().post(RefreshHomeListEvent(0))
    }
}
