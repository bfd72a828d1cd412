package callbacks;

import app.ui.handler.DividerStyler;

/** Divider styles of the memo list. */
public final class DecorationStyle {
    /**
     * Built once on class load and shared by every list using it.
     */
    public static final DividerStyler DEFAULT = DividerStyler.Companion.getVerticalDivider();

    private DecorationStyle() {
    }
}
