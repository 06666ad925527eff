package ixvelio.app.valvotec.screen.home.view

import com.airbnb.epoxy.TypedEpoxyController
import ixvelio.app.valvotec.data.HomeTemplateCategory

// The controller of a home screen list of categories.
abstract class BaseHomeEpoxyController : TypedEpoxyController<List<HomeTemplateCategory>>() {
    fun setItems(items: List<HomeTemplateCategory>) = setData(items)
}
