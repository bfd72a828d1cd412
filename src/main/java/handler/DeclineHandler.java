package handler;

/** What the privacy dialog does once the user declines. */
public interface DeclineHandler {
    /**
     * DisagreeListener calls this after it has dismissed the dialog.
     */
    void onDecline();
}
