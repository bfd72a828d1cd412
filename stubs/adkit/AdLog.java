// Stand-in for the maker's ad library's logger (an ad service, not rebuilt here; also named p3.AdLog and common.AdLog): writes to the Android log.
package adkit;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
