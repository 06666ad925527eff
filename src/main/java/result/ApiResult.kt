/*
 * A call's outcome: success carrying data, or error carrying its throwable.
 */
package result

sealed class ApiResult<out T>

class SuccessResult<out T>(val data: T) : ApiResult<T>()

class ErrorResult(val error: Throwable) : ApiResult<Nothing>()
