/*
 * Handles clicks on the navigation destination screen according to the type number fixed at
 * construction. Type 0 closes the activity.
 */
package app.ui.handler;

import android.view.View;

import app.privacy.LoginChecker;
import callbacks.ScreenCallback;

import com.meltezo.map.ui.main.activity.NavDestinationActivity;

public final class NavDestinationClickListener implements View.OnClickListener {
    public final int type;
    public final NavDestinationActivity activity;

    public NavDestinationClickListener(NavDestinationActivity navDestinationActivity, int i) {
        this.type = i;
        this.activity = navDestinationActivity;
    }

    @Override
    public final void onClick(View view) {
        NavDestinationActivity my = this.activity;
        switch (this.type) {
            case 0:
                int i = NavDestinationActivity.DEFAULT_FLAG;
                my.finish();
                return;
            // Every type other than 0 is sent through LoginChecker.requireLogin, with a
            // ScreenCallback built with code 18 for the same activity to run.
            default:
                int i2 = NavDestinationActivity.DEFAULT_FLAG;
                LoginChecker.requireLogin(my, new ScreenCallback(my, 18));
                return;
        }
    }
}
