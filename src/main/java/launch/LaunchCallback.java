package launch;

import android.app.Activity;

import c3.y0_2;
import callback.AgreeCallback;

/** Launch screen, kind 3: the user agreed in the privacy dialog, so the consent form records it and the launch goes on. */
public final class LaunchCallback implements AgreeCallback {
    private final int kind;
    private final Activity activity;
    private final y0_2 consentForm;

    public LaunchCallback(int kind, Activity activity, y0_2 consentForm) {
        this.kind = kind;
        this.activity = activity;
        this.consentForm = consentForm;
    }

    @Override
    public void onAgree() {
        // All this step does is consentForm.agree(); the activity is not touched here.
        consentForm.agree();
    }
}
