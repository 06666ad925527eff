/*
 * Base for home controllers fed a category list.
 */
package ixvelio.app.valvotec.screen.home.view

import com.airbnb.epoxy.TypedEpoxyController
import ixvelio.app.valvotec.data.HomeTemplateCategory

abstract class BaseHomeEpoxyController : TypedEpoxyController<List<HomeTemplateCategory>>() {
    /**
     * Passes the list to setData, which rebuilds the models.
     */
    fun setItems(items: List<HomeTemplateCategory>) = setData(items)
}
