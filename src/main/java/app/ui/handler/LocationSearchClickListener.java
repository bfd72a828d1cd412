/*
 * Handles clicks on the location search screen according to the type number given at construction.
 * Type 0 closes the activity, and any other type asks for confirmation first.
 */
package app.ui.handler;

import android.view.View;

import com.meltezo.map.ui.main.activity.LocationSearchActivity;

import app.privacy.DialogUtil;

public final class LocationSearchClickListener implements View.OnClickListener {
    public final int type;
    public final LocationSearchActivity activity;

    public LocationSearchClickListener(LocationSearchActivity locationSearchActivity, int i) {
        this.type = i;
        this.activity = locationSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        LocationSearchActivity my = this.activity;
        switch (this.type) {
            case 0:
                my.finish();
                return;
            // Only a confirmed prompt runs SearchResetAction for this activity, with code 0.
            default:
                DialogUtil.showConfirmDialog(my, "\u662f\u5426\u6e05\u7a7a\u6700\u8fd1\u641c\u7d22", null, new SearchResetAction(my, 0));
                return;
        }
    }
}
