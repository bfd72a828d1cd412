/*
 * Holds the suspended state of AdViewLoader.load: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, then calls load again, passing itself.
 */
package ad.reward;

import adview.AdViewLoader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final AdViewLoader loader;
    public Object result;
    public int label;

    public LoadContinuation(AdViewLoader loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
