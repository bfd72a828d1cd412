/*
 * Switches the device torch on and off from one button. It redraws the button's icon, ring colour
 * and hint text to match. isTorchOn holds the state the screen shows, and each tap flips it and
 * asks CameraManager to set the torch on the first camera ID. cameraManager is assigned at the end
 * of initView, before any tap can reach the click handler. onDestroy switches the torch off on
 * every camera that reports a flash.
 */
package com.meltezo.map.ui.main.activity

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import com.gyf.immersionbar.ImmersionBar
import com.whxm.map.R
import com.meltezo.map.databinding.ActivityFlashlightBinding
import com.meltezo.map.ui.BaseActivity
import permission.PermissionRequester
import utils.ViewClickUtils

class FlashLightActivity : BaseActivity<ActivityFlashlightBinding>() {
    private lateinit var cameraManager: CameraManager
    /**
     * This starts as false without reading the hardware, so the first tap always asks for the
     * torch to turn on.
     */
    private var isTorchOn = false
    
    /**
     * The torch is switched off before super.onDestroy, so leaving the screen does not leave it
     * lit. A CameraAccessException ends the loop, and any cameras after the failing one are not
     * visited.
     */
    override fun onDestroy() {
        try {
            val cameraIds = cameraManager.cameraIdList
            for (id in cameraIds) {
                val characteristics = cameraManager.getCameraCharacteristics(id)
                // FLASH_INFO_AVAILABLE can come back null, and the == true test treats null the
                // same as false.
                val hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                if (hasFlash == true) {
                    cameraManager.setTorchMode(id, false)
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
    
    override fun getLayoutId(): Int {
        return R.layout.activity_flashlight
    }
    
    override fun initData() {
    }
    
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBar(binding.flTitleBar)
            .init()
        PermissionRequester.request(14, this, null, null)

        ViewClickUtils.setOnClick(binding.btnBack) { finish() }
        ViewClickUtils.setOnClick(binding.ivOpenLight) {
            // The state flips before the hardware call. If the call fails, the catch branch flips it
            // back and draws the lamp's unchanged state.
            isTorchOn = !isTorchOn
            try {
                val cameraId = cameraManager.cameraIdList[0] // 通常后置摄像头是0
                // If this call throws, none of the drawing below runs, and the catch branch draws
                // the state instead.
                cameraManager.setTorchMode(cameraId, isTorchOn)
                
                // 更新UI
                if (isTorchOn) {
                    // The green ring with the "tap to turn off" hint marks the lit state. The grey
                    // ring with the "tap to turn on" hint marks the off state. The catch branch
                    // uses the same two looks.
                    binding.onOffIv.setImageResource(R.drawable.open)
                    binding.onOffIv.strokeColor = ColorStateList.valueOf(Color.parseColor("#45C65D"))
                    binding.onOffTv.text = "点击关闭手电筒"
                    binding.onOffTv.setTextColor(Color.parseColor("#45C65D"))
                } else {
                    binding.onOffIv.setImageResource(R.drawable.close)
                    binding.onOffIv.strokeColor = ColorStateList.valueOf(Color.parseColor("#BDBDBD"))
                    binding.onOffTv.text = "点击打开手电筒"
                    binding.onOffTv.setTextColor(Color.parseColor("#BDBDBD"))
                }
                
            } catch (e: CameraAccessException) {
                e.printStackTrace()
                // Example: the torch is off and the user taps, so the flag becomes true.
                // setTorchMode then throws, this line returns the flag to false, and the else
                // branch redraws the off look.
                isTorchOn = !isTorchOn
                if (isTorchOn) {
                    binding.onOffIv.setImageResource(R.drawable.open)
                    binding.onOffIv.strokeColor = ColorStateList.valueOf(Color.parseColor("#45C65D"))
                    binding.onOffTv.text = "点击关闭手电筒"
                    binding.onOffTv.setTextColor(Color.parseColor("#45C65D"))
                } else {
                    binding.onOffIv.setImageResource(R.drawable.close)
                    binding.onOffIv.strokeColor = ColorStateList.valueOf(Color.parseColor("#BDBDBD"))
                    binding.onOffTv.text = "点击打开手电筒"
                    binding.onOffTv.setTextColor(Color.parseColor("#BDBDBD"))
                }
            }
        }

        // 初始化CameraManager
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }
}
