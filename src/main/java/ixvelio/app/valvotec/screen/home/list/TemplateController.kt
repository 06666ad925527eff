package ixvelio.app.valvotec.screen.home.list

import com.airbnb.epoxy.EpoxyController

// A list of templates, laid out as a grid (one cell each) or as rows (full width each).
abstract class TemplateController : EpoxyController() {
    companion object {
        @JvmStatic
        fun gridSpanSize(spanCount: Int, position: Int, itemCount: Int) = 1

        @JvmStatic
        fun rowSpanSize(spanCount: Int, position: Int, itemCount: Int) = spanCount
    }
}
