/*
 * Edit screen for one car, addressed by the "id" extra. initView wires the buttons to click
 * handlers and lays the power types out in a one-row grid. initData then looks the car up among
 * the stored cars and fills the plate, power choice and ETC toggle, falling back to defaults when
 * no car matches.
 */
package com.meltezo.map.ui.mine

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.listeners.CarAddClickListener
import app.listeners.CarPowerAdapterFactory
import app.storage.CarStorage
import clicks.ViewClickUtils
import com.meltezo.map.databinding.ActivityCarAddBinding
import com.meltezo.map.ui.BaseActivity
import com.meltezo.map.ui.adapter.CarPowerAdapter
import com.whxm.map.R

/**
 * Adds a car, or edits the car whose id is the "id" extra (blank: a new car): plate number, power
 * type and ETC; an edited car can be deleted.
 */
class CarAddActivity : BaseActivity<ActivityCarAddBinding>() {

    var carId: String = ""

    @Suppress("UNCHECKED_CAST")
    val powerAdapter = lazy(CarPowerAdapterFactory.instance) as Lazy<CarPowerAdapter>

    fun binding(): ActivityCarAddBinding = binding

    override fun getLayoutId() = R.layout.activity_car_add

    override fun initView() {
        // A missing extra becomes an empty id, which matches no stored car and hides the delete
        // button.
        carId = intent.getStringExtra("id").orEmpty()
        ViewClickUtils.bindClick(binding.ivBack, CarAddClickListener(this, 0))
        ViewClickUtils.bindClick(binding.tvDelete, CarAddClickListener(this, 1))
        ViewClickUtils.bindClick(binding.tvSave, CarAddClickListener(this, 2))
        ViewClickUtils.bindClick(binding.optionOn, CarAddClickListener(this, 3))
        ViewClickUtils.bindClick(binding.optionOff, CarAddClickListener(this, 4))
        binding.rvPower.layoutManager = GridLayoutManager(this, POWER_TYPES.size)
        binding.rvPower.adapter = powerAdapter.value
    }

    override fun initData() {
        val car = CarStorage.getCars().firstOrNull { it.id == carId }
        binding.tvDelete.visibility = if (carId.isBlank()) View.GONE else View.VISIBLE
        binding.plateInput.setText(car?.number)
        // indexOf returns -1 for a new car or an unknown power, so maxOf falls back to position 0,
        // the first type.
        powerAdapter.value.selectedPosition = maxOf(0, POWER_TYPES.indexOf(car?.power))
        powerAdapter.value.setList(POWER_TYPES)
        // Exactly one ETC option ends up selected: on only when the stored flag is true, off
        // otherwise, including for a new car.
        binding.optionOn.isSelected = car?.etc == true
        binding.optionOff.isSelected = car?.etc != true
    }

    companion object {
        val POWER_TYPES = listOf("汽油", "柴油", "纯电动", "油电混合")
    }
}
