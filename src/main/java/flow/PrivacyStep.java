package flow;

import androidx.fragment.app.FragmentActivity;

import com.hncj.android.ad.repository.localcache.AdLocalCache;

import app.privacy.PrivacyDialogHelper;

/**
 * Kind 0: while privacy consent is missing, asks for it with the privacy dialog; agreeing stores
 * the consent and the flow goes on, declining closes the screen.
 */
public final class PrivacyStep implements FlowStep {
    private final FragmentActivity activity;
    private final StepListener listener;
    private final int kind;

    public PrivacyStep(FragmentActivity activity, StepListener listener, int kind) {
        this.activity = activity;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public boolean isEnabled() {
        // Read each time the chain reaches this step, so consent stored earlier skips the dialog.
        return !AdLocalCache.INSTANCE.isPrivacyAgree();
    }

    @Override
    public void start(FlowChain chain) {
        // Consent is stored before chain.next(), so later steps see it given. Declining finishes
        // the activity and the chain stops.
        PrivacyDialogHelper.INSTANCE.showPrivacyDialog(activity, false, () -> {
            AdLocalCache.INSTANCE.setPrivacyAgree(true);
            chain.next();
        }, activity::finish);
    }
}
