package permission;

import android.Manifest;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import kotlin.jvm.functions.Function0;

/**
 * Runtime permissions through PermissionX, by request code, and the feed-ad slot. Codes 10 and 14
 * (the only ones the screens use) both ask for the location permissions.
 */
public final class PermissionRequester {

    /**
     * Code the screens pass for a location request; request asks for LOCATION_PERMISSIONS whatever
     * code it is given.
     */
    public static final int LOCATION = 14;

    /**
     * Fine and coarse are asked for together, and the request counts as granted only when both
     * are.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private PermissionRequester() {
    }

    /**
     * Asks for the permissions of {@code code} (location for every code in use);
     * {@code onGranted} runs when all are granted, {@code onDenied} (may be null) otherwise.
     */
    public static void request(int code, FragmentActivity activity, Function0<?> onGranted, Function0<?> onDenied) {
        PermissionX.init(activity)
                .permissions(LOCATION_PERMISSIONS)
                .request((allGranted, grantedList, deniedList) -> {
                    // Exactly one branch runs per answer, and a null callback for that branch is
                    // simply skipped.
                    if (allGranted) {
                        if (onGranted != null) {
                            onGranted.invoke();
                        }
                    } else if (onDenied != null) {
                        onDenied.invoke();
                    }
                });
    }

    /**
     * The feed-ad slot. The ad service is not available here, so no ad ever loads: the container
     * is left as it is and {@code onClosed} is not called.
     */
    public static void showFeedAd(Context context, ViewGroup container, Function0<?> onClosed, int flags) {
    }
}
