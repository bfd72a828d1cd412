/*
 * Lists the stored cars; row taps and the back and add buttons all go to one click listener, told
 * apart by a kind number.
 */
package com.meltezo.map.ui.mine

import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.CarListClickListener
import app.storage.CarStorage
import clicks.ViewClickUtils
import com.meltezo.map.databinding.ActivityCarListBinding
import com.meltezo.map.ui.BaseActivity
import com.meltezo.map.ui.adapter.CarListAdapter
import com.whxm.map.R

/** The saved cars; a row opens it for editing, the add button opens an empty one. */
class CarListActivity : BaseActivity<ActivityCarListBinding>() {

    val adapter = CarListAdapter(CarListClickListener(this, 0))

    override fun getLayoutId() = R.layout.activity_car_list

    override fun initView() {
        ViewClickUtils.bindClick(binding.ivBack, CarListClickListener(this, 1))
        ViewClickUtils.bindClick(binding.tvAdd, CarListClickListener(this, 2))
        binding.rvCar.layoutManager = LinearLayoutManager(this)
        binding.rvCar.adapter = adapter
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume, rather than once in initData, makes the list show cars added,
        // edited or deleted on a screen opened from here.
        adapter.setList(CarStorage.getCars())
    }
}
