/*
 * Shares template clicks and reload requests between screens as hot flows.
 */
package home.base

import common.BaseViewModel
import ixvelio.app.valvotec.data.template.Template
import kotlinx.coroutines.flow.MutableSharedFlow

open class TemplateSharedViewModel : BaseViewModel() {
    val templateCategories = MutableSharedFlow<Template>(extraBufferCapacity = 1)

    val reloads = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun refresh() = reload()

    fun reload() {
        // tryEmit never suspends. With no collector the signal is dropped, and with a slow
        // collector only one extra signal is buffered.
        reloads.tryEmit(Unit)
    }
}
