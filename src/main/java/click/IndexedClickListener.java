package click;

import android.view.View;

import com.meltezo.map.ui.main.MainActivity;

/** Kind 2: a tab of the main screen was tapped: its page is shown (no scroll animation). */
public final class IndexedClickListener implements View.OnClickListener {
    private final int index;
    private final int kind;
    private final MainActivity activity;

    public IndexedClickListener(int index, int kind, MainActivity activity) {
        this.index = index;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // index is fixed when the listener is made, one listener per tab.
        activity.getBinding().viewPager.setCurrentItem(index, false);
    }
}
