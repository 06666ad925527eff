package app.removebg

import app.network.NetworkError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits one second before showError reports the network failure.
 */
internal fun BackgroundRemovalRepository.showResultCoroutine(error: NetworkError): suspend CoroutineScope.() -> Unit = {
    delay(1000L)
    showError(error)
}
