/*
 * Shows a compass: each orientation sensor reading turns a dial, prints the heading in whole
 * degrees and names one of eight directions. A location lookup fills the address text. The sensor
 * listener is registered in initView and removed in onDestroy, so readings only arrive between
 * those two calls. Locating starts through UserCache, either at once or after the login check
 * passes.
 */
package com.meltezo.map.ui.main.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.gyf.immersionbar.ImmersionBar
import com.whxm.map.R
import com.meltezo.map.databinding.ActivityCompassBinding
import com.meltezo.map.ui.BaseActivity
import permission.PermissionRequester
import app.privacy.LoginChecker
import location.LocationResultListener
import app.privacy.UserCache
import utils.ViewClickUtils

class CompassActivity : BaseActivity<ActivityCompassBinding>(),LocationResultListener,SensorEventListener {
    private lateinit var sensorManager: SensorManager

    override fun getLayoutId(): Int {
        return R.layout.activity_compass
    }

    override fun initData() {
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(binding.title)
        }.init()
        PermissionRequester.request(14, this, null, null)
        ViewClickUtils.setOnClick(binding.btnBack) { finish() }
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // SENSOR_DELAY_GAME asks for frequent readings, and each reading arrives in
        // onSensorChanged on this activity.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME)

        // init runs before either startLocation call in the branch below.
        UserCache.getInstance().init(this,this,true)
        // Start locating only once the user has agreed, otherwise ask first
        if (!LoginChecker.isLoggedIn()) {
            LoginChecker.requireLogin(this) { UserCache.getInstance().startLocation() }
        } else {
            UserCache.getInstance().startLocation()
        }
    }

    override fun onLocationResult(
        latitude: Double,
        longitude: Double,
        provinceCode: String?,
        cityName: String?,
        cityCode: String,
        addressLine: String?
    ) {
        // A null addressLine leaves the address text empty.
        binding.address.text = addressLine
    }

    override fun onError(message: String?) {
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onSensorChanged(event: SensorEvent?) {
        val value =event!!.values
        if (event.sensor.type ==Sensor.TYPE_ORIENTATION){
            // The dial turns against the heading, so a heading of 90 turns the panel by -90
            // degrees.
            binding.panel.rotation = -value[0]
            val i =value[0].toInt()
            binding.angle.text= "${i}°"

            // Example: a reading of 100.7 gives i = 100, which falls in 68..112, so the label is
            // east. Because i is whole, no integer falls between two ranges. A value above 360
            // falls to else and shows north.
            binding.dir.text = when(i.toDouble()) {
                in 0.0..22.0 -> "北"
                in 23.0..67.0 -> "东北"
                in 68.0..112.0 -> "东"
                in 113.0..157.0 -> "东南"
                in 158.0..202.0 -> "南"
                in 203.0..247.0 -> "西南"
                in 248.0..292.0 -> "西"
                in 293.0..337.0 -> "西北"
                in 338.0..360.0 -> "北"
                else -> "北"
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops sensor callbacks reaching the activity once it is destroyed.
        sensorManager.unregisterListener(this)
    }

}
