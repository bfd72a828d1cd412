package privacy;

import android.app.Dialog;
import android.view.View;

/** The cancel button of a dialog: closes it. */
public final class DialogCancelListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // It only dismisses, so cancelling runs nothing and leaves all state as it was.
        dialog.dismiss();
    }
}
