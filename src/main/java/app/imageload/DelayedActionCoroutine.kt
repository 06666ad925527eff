package app.imageload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Builds a block to launch in a scope: it waits delayTime ms, then runs action.
 */
internal fun delayedActionCoroutine(delayTime: Long, action: () -> Unit): suspend CoroutineScope.() -> Unit = {
    delay(delayTime)
    action()
}
