// Stand-in for the UI library's swipe-back layout (QMUI SwipeBackLayout, not served here): a plain FrameLayout.
package swipe;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    public SwipeLayout(Context context) {
        super(context);
    }
}
