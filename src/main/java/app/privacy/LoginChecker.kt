package app.privacy

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import org.koin.core.context.GlobalContext
import permission.PermissionRequester

/**
 * The gate in front of everything that needs the user's position (locating, nearby search,
 * navigation): the user is "logged in" once location permission is granted. Without it, the
 * gated action waits behind [dialog], which explains the need; confirming asks for the permission
 * ([openLogin]) and the action runs once it is granted.
 */
object LoginChecker {

    /** The explanation dialog, while one is shown. */
    @JvmField
    var dialog: Dialog? = null

    /**
     * Only the latest action waits, because a new requireLogin replaces an earlier one that has
     * not run.
     */
    private var pendingAction: (() -> Any?)? = null

    /** Whether location permission (fine or coarse) is granted; reads the app's Context from Koin. */
    @JvmStatic
    fun isLoggedIn(): Boolean {
        // Koin must already be started with androidContext, or GlobalContext.get throws.
        val context = GlobalContext.get().get<Context>()
        // Either grant is enough, so approximate location alone counts as logged in.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    }

    /** Runs [action] at once when allowed, else after the user confirms and grants permission. */
    @JvmStatic
    fun requireLogin(activity: FragmentActivity, action: () -> Any?) {
        if (isLoggedIn()) {
            action()
            return
        }
        pendingAction = action
        // An earlier dialog is closed so that only one is shown and dialog refers to it.
        dialog?.dismiss()
        dialog = DialogUtil.showConfirmDialog(
            activity,
            "开启定位权限",
            "定位、周边搜索和导航需要获取您的位置信息，是否前往授权？",
        ) {
            // The dialog has already dismissed itself before this callback runs, so the reference
            // is cleared.
            dialog = null
            openLogin(activity)
        }
    }

    /** Asks for location permission; the waiting action runs once it is granted. */
    @JvmStatic
    fun openLogin(activity: FragmentActivity) {
        PermissionRequester.request(PermissionRequester.LOCATION, activity, {
            val action = pendingAction
            // The field is cleared before the call, so each action runs at most once.
            pendingAction = null
            action?.invoke()
        }, null)
    }
}
