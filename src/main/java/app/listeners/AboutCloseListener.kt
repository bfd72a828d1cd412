/*
 * Click handler that finishes the about screen and returns Unit.
 */
package app.listeners

import com.meltezo.map.ui.mine.AboutActivity

/**
 * 关于页点击监听器：关闭页面。
 */
class AboutCloseListener(val activity: AboutActivity) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // 关闭 Activity
        activity.finish()
        return Unit
    }
}
