package browser;

import android.content.Context;
import android.content.Intent;

import com.meltezo.map.ui.SimpleBrowserActivity;

/** Opens a page in the app's browser screen, with its title. */
public final class BrowserLauncher {

    private BrowserLauncher() {
    }

    public static void open(Context context, String url, String title) {
        Intent intent = new Intent(context, SimpleBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
