/*
 * Lets a single resumption of a continuation race safely with the caller asking whether it
 * suspended. The result field starts as UNDECIDED and changes only by compare-and-set. If
 * resumeWith wins, the value is stored, and getOrThrow returns it, or throws a stored failure,
 * without suspending. If getOrThrow wins, it marks COROUTINE_SUSPENDED, and the later resumeWith
 * switches to RESUMED and forwards the value to the delegate. Any further resumption is rejected.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    /**
     * Updates the volatile result field atomically. The field name passed to newUpdater must match
     * that field.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER;

    private volatile Object result;
    public final Continuation delegate;

    static {
        RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    }

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        this.delegate = delegate;
        this.result = undecided;
    }

    public final Object getOrThrow() {
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        Object result = this.result;
        if (result == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                // The loop repeats only while the field still reads UNDECIDED. Once a concurrent
                // resume stores a value, it falls through and re-reads it.
                if (updater.compareAndSet(this, undecided, suspended)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (updater.get(this) == undecided);
            result = this.result;
        }
        // RESUMED means the value already went to the delegate, so the caller is told to suspend
        // rather than receive it a second time.
        if (result == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
        return result;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        if (delegate instanceof CoroutineStackFrame) return (CoroutineStackFrame) delegate;
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                if (updater.compareAndSet(this, undecided, result)) return;
                // Both outcomes loop back. A failed swap re-reads the state and takes the
                // suspended branch if getOrThrow got there first.
                if (updater.get(this) != undecided) continue;
            } else {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (current == suspended) {
                    AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                    CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                    // Winning this swap makes this call the only one that forwards to the
                    // delegate. A losing call loops again and reaches the exception.
                    if (updater.compareAndSet(this, suspended, resumed)) {
                        this.delegate.resumeWith(result);
                        return;
                    }
                    // CAS failure: retry
                } else {
                    // A stored value or the RESUMED state means resumeWith already ran once.
                    throw new IllegalStateException("Already resumed");
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
