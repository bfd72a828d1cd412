package flow;

import java.util.List;

/**
 * Runs the enabled steps one after another, from {@link #current} (set and started by the screen);
 * once the last one is done, the finish callback runs.
 */
public final class FlowChain {
    public final List<FlowStep> steps;
    public final FlowFinishCallback onFinish;
    public FlowStep current;

    public FlowChain(List<FlowStep> steps, FlowFinishCallback onFinish) {
        this.steps = steps;
        this.onFinish = onFinish;
    }

    /** The current step is done: starts the next enabled step, or finishes the flow. */
    public void next() {
        // With current null, indexOf gives -1 and the scan starts at step 0. A step listed twice
        // resumes after its first position.
        int index = steps.indexOf(current);
        for (int i = index + 1; i < steps.size(); i++) {
            FlowStep step = steps.get(i);
            if (step.isEnabled()) {
                current = step;
                step.start(this);
                return;
            }
        }
        // Cleared before onFinish, so a later next() starts over from step 0.
        current = null;
        onFinish.invoke();
    }
}
