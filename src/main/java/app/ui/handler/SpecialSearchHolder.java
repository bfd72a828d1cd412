package app.ui.handler;

import com.meltezo.map.ui.main.activity.SpecialSearchActivity;

/**
 * Holds a reference to the special search activity for callbacks.
 */
public final class SpecialSearchHolder {
    public final SpecialSearchActivity activity;

    public SpecialSearchHolder(SpecialSearchActivity specialSearchActivity) {
        this.activity = specialSearchActivity;
    }
}
