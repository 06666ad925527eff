package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery

import com.airbnb.epoxy.EpoxyController

// The insert-layer gallery's images; each image takes one grid cell.
abstract class ImagePickerController : EpoxyController() {
    companion object {
        @JvmStatic
        fun spanSize(spanCount: Int, position: Int, itemCount: Int) = 1
    }
}
