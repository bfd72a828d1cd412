package flow;

/** A screen that runs a start-up flow (FlowChain) and hosts its steps. */
public interface StepListener {
}
