/*
 * Fetches the next page of template categories and merges it into the view model. It reads the
 * stored page token, with null treated as an empty string, and clears the token during the
 * request. On error it restores the token so a retry asks for the same page. Loading finishes 200
 * ms after either outcome.
 */
package home.base

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import result.ErrorResult
import result.SuccessResult

class LoadHomeCategoriesCoroutine(
    private val viewModel: HomeTemplatesViewModel,
) {

    suspend fun run() {
        viewModel.setLoading(true)
        val page = viewModel.nextPage ?: ""
        viewModel.nextPage = null
        val result = viewModel.repository.fetchCategories(page)
        when (result) {
            is ErrorResult -> {
                viewModel.handleError(result)
                viewModel.nextPage = page
            }
            is SuccessResult -> {
                val response = result.data
                viewModel.nextPage = response.nextPage
                val currentCategories = viewModel.categories.value.toMutableList()
                val newCategories = response.data.orEmpty()
                    .filter { category -> currentCategories.none { it.id == category.id } }

                currentCategories.addAll(newCategories)
                viewModel.categories.update { currentCategories }
            }
        }

        delay(200)
        viewModel.finishLoading()
    }
}
