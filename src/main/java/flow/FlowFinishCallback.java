package flow;

import com.meltezo.map.ui.main.MainActivity;

/** Kind 1: the main screen's start-up flow is done, consent given: MainActivity.onPrivacyFlowComplete. */
public final class FlowFinishCallback {
    private final MainActivity activity;
    private final int kind;

    public FlowFinishCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Every kind calls onPrivacyFlowComplete, once per finished chain.
     */
    public void invoke() {
        activity.onPrivacyFlowComplete();
    }
}
