package callback;

import c3.y0_2;
import handler.DeclineHandler;

/** Launch screen, kind 0: the user declined in the privacy dialog; the consent form answers the refusal. */
public final class ConsentCallback implements DeclineHandler {
    private final y0_2 consentForm;
    private final int kind;

    public ConsentCallback(y0_2 consentForm, int kind) {
        this.consentForm = consentForm;
        this.kind = kind;
    }

    @Override
    public void onDecline() {
        // The consent form answers the refusal; this callback keeps no state of its own.
        consentForm.refuse();
    }
}
