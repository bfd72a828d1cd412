package app.support

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import toast.ToastUtils

/** Customer service is reached by e-mail: opens the mail app with the service address. */
object ContactHelper {

    const val SERVICE_EMAIL = "service@example.com"

    @JvmStatic
    fun contactService(activity: Activity) {
        // SENDTO with a mailto URI lets only mail apps handle it.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$SERVICE_EMAIL"))
        // With no mail app, startActivity throws; the user gets a toast instead of a crash.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show(activity, "未找到可用的邮件应用")
        }
    }
}
