// Merged static the app's code calls under this name: coroutine launch with Kotlin's default arguments.
package kit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class KtFunctions {

    private KtFunctions() {
    }

    /**
     * launch with Kotlin's default arguments: bit 1 of defaults leaves out the context, bit 2 the
     * start mode (given as its ordinal).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // Example: defaults 3 launches with an empty context and CoroutineStart.DEFAULT; defaults
        // 0 uses context and start as given.
        CoroutineContext ctx = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        // start indexes CoroutineStart.values(), so an out-of-range ordinal throws when bit 2 is
        // clear.
        CoroutineStart mode = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, mode, block);
    }
}
