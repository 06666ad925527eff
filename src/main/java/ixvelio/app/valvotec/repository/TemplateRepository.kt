/*
 * Turns each API call into an ApiResult, so callers branch on success or error instead of catching
 * exceptions.
 */
package ixvelio.app.valvotec.repository

import ixvelio.app.valvotec.data.HomeCategoryResponse
import ixvelio.app.valvotec.network.ApiService
import kotlinx.coroutines.CancellationException
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

// Template categories from the backend; a failed call comes back as an ErrorResult.
class TemplateRepository(private val api: ApiService) {
    suspend fun fetchCategories(page: String): ApiResult<HomeCategoryResponse> = call { api.categories(page) }

    suspend fun fetchCategory(id: String): ApiResult<HomeCategoryResponse> = call { api.category(id) }

    /**
     * Cancellation is rethrown so that a cancelled coroutine stops instead of reporting an error.
     * Any other Exception becomes an ErrorResult, while Errors still propagate.
     */
    private suspend fun call(block: suspend () -> HomeCategoryResponse): ApiResult<HomeCategoryResponse> =
        try {
            SuccessResult(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(e)
        }
}
