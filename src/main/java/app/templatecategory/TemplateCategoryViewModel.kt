/*
 * Holds template categories for the category screen as a state flow, and builds item controllers
 * from lists of templates.
 */
package app.templatecategory

import home.base.TemplateSharedViewModel
import ixvelio.app.valvotec.data.HomeTemplateCategory
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.repository.TemplateRepository
import ixvelio.app.valvotec.screen.home.category.TemplateCategoryItemController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TemplateCategoryViewModel(val templateRepository: TemplateRepository) : TemplateSharedViewModel() {
    /**
     * Starts empty, so the screen sees an empty list until something writes this flow.
     */
    val mutableCategories = MutableStateFlow<List<HomeTemplateCategory>>(emptyList())
    val categories: StateFlow<List<HomeTemplateCategory>> = mutableCategories
}

/**
 * Returns a new controller on each call with its items already set.
 */
fun createTemplateCategoryItemController(items: List<Template>) =
    TemplateCategoryItemController().apply { setItems(items) }
