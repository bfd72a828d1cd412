package toast

import android.content.Context
import android.widget.Toast
import org.koin.core.context.GlobalContext

/** Short toasts; without a Context, the app's Context comes from Koin. */
object ToastUtils {

    @JvmStatic
    fun show(context: Context, msg: CharSequence?) {
        // The application context is used, so the toast holds on to no activity.
        Toast.makeText(context.applicationContext ?: context, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(msg: CharSequence?) {
        // Koin must already be started with a Context defined, or this lookup throws.
        show(GlobalContext.get().get<Context>(), msg)
    }
}
