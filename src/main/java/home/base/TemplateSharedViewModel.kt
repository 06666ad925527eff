package home.base

import common.BaseViewModel
import ixvelio.app.valvotec.data.template.Template
import kotlinx.coroutines.flow.MutableSharedFlow

open class TemplateSharedViewModel : BaseViewModel() {
    // Templates to open in the layer editor, each delivered once.
    val templateCategories = MutableSharedFlow<Template>(extraBufferCapacity = 1)

    // Reload requests, answered by the screen that owns the data.
    val reloads = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun refresh() = reload()

    fun reload() {
        reloads.tryEmit(Unit)
    }
}
