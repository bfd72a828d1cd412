package app.map.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one of the app.db.task bodies (Java suspend lambdas of scope and continuation) on
 * Dispatchers.IO, as AlwaysAddressRepository does, and returns what the body returns.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Function2<*, *, *>.runOnIo(): T =
    withContext(Dispatchers.IO, this as suspend CoroutineScope.() -> T)
