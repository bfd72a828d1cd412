/*
 * Supplies a fresh CarPowerAdapter each time it is invoked, through one shared factory instance.
 */
package app.listeners

import com.meltezo.map.ui.adapter.CarPowerAdapter

/**
 * 创建 CarPowerAdapter 的工厂。
 */
class CarPowerAdapterFactory : () -> Any? {
    override fun invoke(): Any {
        // 每次调用创建新的 CarPowerAdapter
        return CarPowerAdapter()
    }

    companion object {
        val instance = CarPowerAdapterFactory()
    }
}
