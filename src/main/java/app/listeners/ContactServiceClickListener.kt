/*
 * Handles clicks on the contact-service screen: type 0 closes the activity, and every other type
 * passes the activity to ContactHelper to reach customer service.
 */
package app.listeners

import app.support.ContactHelper
import com.meltezo.map.ui.mine.ContactServiceActivity

/**
 * 联系客服页面 - 通用点击监听器。
 * type=0: 关闭 Activity
 * 其他: 联系客服
 */
class ContactServiceClickListener(
    val activity: ContactServiceActivity,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // 关闭页面
                activity.finish()
            }
            else -> {
                // 联系客服
                ContactHelper.contactService(activity)
            }
        }
        return Unit
    }
}
