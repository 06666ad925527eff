package app.network

import app.event.RemovalEvent

sealed class NetworkResult<out T>

data class NetworkSuccess<T>(val data: T) : NetworkResult<T>()

// A failed call; also the event that shows it.
class NetworkError(val cause: Throwable) : NetworkResult<Nothing>(), RemovalEvent

suspend fun <T> safeApiCall(call: suspend () -> T): NetworkResult<T> = try {
    NetworkSuccess(call())
} catch (e: Exception) {
    NetworkError(e)
}
