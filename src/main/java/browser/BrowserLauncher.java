package browser;

import android.content.Context;

import ui.helper.SwipeBackHelper;

/** Another name of the app's browser opener (hands on to SwipeBackHelper.openBrowser). */
public final class BrowserLauncher {

    private BrowserLauncher() {
    }

    /**
     * Same arguments and behaviour as SwipeBackHelper.openBrowser, which does the work.
     */
    public static void open(Context context, String url, String title) {
        SwipeBackHelper.openBrowser(context, url, title);
    }
}
