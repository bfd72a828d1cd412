/*
 * Opens the link of a clicked about-page extra-info entry in a browser via SwipeBackHelper and
 * skips entries whose link is null; the payload must be an ExtraInfo.
 */
package app.listeners

import com.hncj.android.extrainfo.ExtraInfoLayout
import com.meltezo.map.ui.mine.AboutActivity
import ui.helper.SwipeBackHelper

/**
 * 关于页附加信息点击监听器：打开条目中的链接。
 */
class ExtraInfoLinkListener(val activity: AboutActivity) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val extraInfo = p1 as ExtraInfoLayout.ExtraInfo
        val link = extraInfo.link
        if (link != null) {
            // 链接不为空时才打开
            SwipeBackHelper.openBrowser(activity, link, null)
        }
        return Unit
    }
}
