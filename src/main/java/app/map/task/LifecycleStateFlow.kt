package app.map.task

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * The lifecycle's state as a flow, starting with the current one (Lifecycle.currentStateFlow of
 * later lifecycle releases; the served 2.3.1 has none).
 */
val Lifecycle.currentStateFlow: Flow<Lifecycle.State>
    get() = callbackFlow {
        val observer = LifecycleEventObserver { source, _ -> trySend(source.lifecycle.currentState) }
        // addObserver replays the events up to the current state, so the first value is the
        // current state. Repeated sends of the same state are collapsed by distinctUntilChanged.
        addObserver(observer)
        awaitClose { removeObserver(observer) }
    }.flowOn(Dispatchers.Main.immediate).distinctUntilChanged()
