package callback;

/** What the privacy dialog does once the user agrees. */
public interface AgreeCallback {
    /**
     * Runs once the user taps agree in the privacy dialog.
     */
    void onAgree();
}
