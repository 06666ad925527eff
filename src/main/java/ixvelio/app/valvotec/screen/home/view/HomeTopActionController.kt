/*
 * One label per home category, keyed by its id; a tap passes that category to the function given
 * to setTopActionCallback.
 */
package ixvelio.app.valvotec.screen.home.view

import ixvelio.app.valvotec.data.HomeTemplateCategory

// The top-action list of the home screen: one entry per category.
class HomeTopActionController : BaseHomeEpoxyController() {
    /**
     * Null until set, so earlier taps are ignored.
     */
    private var callback: ((HomeTemplateCategory) -> Unit)? = null

    fun setTopActionCallback(callback: (HomeTemplateCategory) -> Unit) {
        this.callback = callback
    }

    override fun buildModels(data: List<HomeTemplateCategory>?) {
        data?.forEach { item ->
            LabelModel(item.titleName) { callback?.invoke(item) }.id("category", item.id).addTo(this)
        }
    }
}
