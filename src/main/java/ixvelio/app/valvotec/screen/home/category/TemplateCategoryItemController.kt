/*
 * Epoxy controller for one category: setItems passes the list to setData, buildModels makes a
 * clickable label per template, and taps reach the function given to setCallback.
 */
package ixvelio.app.valvotec.screen.home.category

import app.inappmessaging.TagDispatcher
import com.airbnb.epoxy.TypedEpoxyController
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.home.view.LabelModel

// The templates of one category, one grid cell each.
class TemplateCategoryItemController : TypedEpoxyController<List<Template>>() {
    /**
     * Read at tap time, so a callback set after the build still applies; while null, taps do
     * nothing.
     */
    private var callback: ((Template) -> Unit)? = null

    fun setItems(items: List<Template>) = setData(items)

    fun setCallback(callback: (Template) -> Unit) {
        this.callback = callback
    }

    override fun buildModels(data: List<Template>?) {
        // A template without an id is keyed by its index, e.g. the third one gets "2".
        data?.forEachIndexed { index, template ->
            LabelModel(template.name) { callback?.invoke(template) }
                .id("template", template.id ?: index.toString())
                .spanSizeOverride(TagDispatcher(19))
                .addTo(this)
        }
    }

    companion object {
        @JvmStatic
        fun gridSpanSize(spanCount: Int, position: Int, itemCount: Int) = 1

        @JvmStatic
        fun rowSpanSize(spanCount: Int, position: Int, itemCount: Int) = spanCount
    }
}
