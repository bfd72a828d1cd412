package dialog;

import android.app.Dialog;
import android.content.Context;

import com.whxm.map.R;

/**
 * The app's dialog (style CommonDialogStyle: no title, clear dimmed window), so the content view
 * set by the caller is all that shows, centred on the screen.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        // The style removes the title bar, so only the caller's content shows.
        super(context, R.style.CommonDialogStyle);
    }
}
