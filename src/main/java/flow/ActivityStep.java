package flow;

import android.app.Activity;

/** A step of the main screen's flow with no work of its own here: it hands on while the screen lives. */
public final class ActivityStep implements FlowStep {
    private final Activity activity;

    public ActivityStep(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isEnabled() {
        // Once the activity is finishing, the chain skips this step and never starts it on a
        // closing screen.
        return !activity.isFinishing();
    }

    @Override
    public void start(FlowChain chain) {
        chain.next();
    }
}
