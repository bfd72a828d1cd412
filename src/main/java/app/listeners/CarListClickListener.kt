/*
 * Handles clicks on the car list screen: type 0 opens the add/edit screen for the clicked car,
 * type 1 closes the page, and any other type starts a permission request.
 */
package app.listeners

import android.content.Intent
import app.action.ActionLambda
import permission.PermissionRequester
import com.meltezo.map.ui.mine.CarAddActivity
import com.meltezo.map.ui.mine.CarListActivity

/**
 * 车辆列表页面 - 通用点击监听器。
 *
 * 用构造参数 [type] 区分 case 0（item 点击）、case 1（关闭）、default（添加车辆）。
 */
class CarListClickListener(
    val activity: CarListActivity,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // item 点击 → 跳转编辑车辆
                val intent = Intent(activity, CarAddActivity::class.java)
                // p1 must be a String holding the car ID; any other payload throws
                // ClassCastException.
                intent.putExtra("id", p1 as String)
                activity.startActivity(intent)
            }
            1 -> {
                // 关闭页面
                activity.finish()
            }
            else -> {
                // 添加车辆按钮
                PermissionRequester.request(10, activity, ActionLambda(activity, 11), null)
            }
        }
        return Unit
    }
}
