/*
 * Epoxy model that inflates item_picker_image and loads its uri into it with the given Coil
 * ImageLoader.
 */
package ixvelio.app.valvotec.screen.picker

import android.net.Uri
import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.valvotec.R

// A picker cell: the image's thumbnail, reporting clicks.
class PickerImageModel(private val uri: Uri, private val imageLoader: ImageLoader, private val onClick: () -> Unit) :
    EpoxyModel<ImageView>() {
    override fun getDefaultLayout() = R.layout.item_picker_image

    override fun bind(view: ImageView) {
        // Every bind enqueues a new request aimed at this view, so a recycled cell loads the uri
        // of its new model.
        imageLoader.enqueue(ImageRequest.Builder(view.context).data(uri).target(view).build())
        view.setOnClickListener { onClick() }
    }
}
