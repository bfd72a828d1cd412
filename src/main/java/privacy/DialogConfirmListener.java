package privacy;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** The confirm button of a dialog: closes it, then runs the confirmed action. */
public final class DialogConfirmListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Function0<?> onConfirm;

    public DialogConfirmListener(Dialog dialog, Function0<?> onConfirm) {
        this.dialog = dialog;
        this.onConfirm = onConfirm;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so the action runs with it already closed. A null
        // onConfirm throws only after the dismiss.
        dialog.dismiss();
        onConfirm.invoke();
    }
}
