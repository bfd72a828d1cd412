package flow;

/** One step of a screen's start-up flow; when done it hands on with {@link FlowChain#next()}. */
public interface FlowStep {
    /**
     * Checked when the chain reaches the step; false skips the step without calling start.
     */
    boolean isEnabled();

    void start(FlowChain chain);
}
