package dialog;

import android.content.Context;

/** SearchActivity's name for the app's centred dialog. */
public final class CenterDialog extends CommonDialog {

    /**
     * Adds nothing to CommonDialog; the caller sets the content view.
     */
    public CenterDialog(Context context) {
        super(context);
    }
}
