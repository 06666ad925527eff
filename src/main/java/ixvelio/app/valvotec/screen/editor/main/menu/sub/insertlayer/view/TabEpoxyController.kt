package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.view

import com.airbnb.epoxy.EpoxyController

// The insert-layer tabs; each tab takes one cell.
abstract class TabEpoxyController : EpoxyController() {
    companion object {
        @JvmStatic
        fun spanSize(spanCount: Int, position: Int, itemCount: Int) = 1
    }
}
