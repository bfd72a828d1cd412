// Stand-in for the UI library's window-insets handler interface (QMUI, not served here).
package insets;

import android.view.View;

import androidx.core.graphics.Insets;

public interface InsetsHandler {
    void applyInsets(View view, Insets insets);
}
