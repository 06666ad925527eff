/*
 * The view model of the home template list. It holds categories, a next-page token and the chosen
 * image data, and loads pages in viewModelScope, so loading stops when the model is cleared.
 * Loading flags go through BaseViewModel's state.
 */
package home.base

import androidx.lifecycle.viewModelScope
import common.BaseViewModel
import ixvelio.app.valvotec.data.HomeTemplateCategory
import ixvelio.app.valvotec.repository.TemplateRepository
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HomeTemplatesViewModel(val repository: TemplateRepository) : BaseViewModel() {
    var nextPage: String? = null
    val categories = MutableStateFlow<List<HomeTemplateCategory>>(emptyList())
    /**
     * The same flow as categories, exposed read-only to callers.
     */
    val templates: StateFlow<List<HomeTemplateCategory>> get() = categories
    val imageDataFlow = MutableStateFlow<RemovingImageData?>(null)

    fun loadTemplates() {
        // Each call launches a separate load, so overlapping calls run side by side.
        viewModelScope.launch { LoadHomeCategoriesCoroutine(this@HomeTemplatesViewModel).run() }
    }

    /**
     * true shows a non-blocking loading state, and false clears loading but leaves any error in
     * place.
     */
    fun setLoading(loading: Boolean) = if (loading) showLoading(false) else hideLoading()

    fun finishLoading() = hideLoading()
}
