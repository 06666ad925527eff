package ixvelio.app.valvotec.screen.editor.addtext

import com.airbnb.epoxy.EpoxyController

// The add-text screen's text styles; each style takes one grid cell.
abstract class AddTextAllStyleController : EpoxyController() {
    companion object {
        @JvmStatic
        fun spanSize(spanCount: Int, position: Int, itemCount: Int) = 1
    }
}
