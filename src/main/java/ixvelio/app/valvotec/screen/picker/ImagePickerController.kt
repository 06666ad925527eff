/*
 * Typed2EpoxyController over album names and image uris: each build lists every album label first,
 * then one thumbnail per uri, with taps sent to the constructor callbacks.
 */
package ixvelio.app.valvotec.screen.picker

import android.net.Uri
import app.inappmessaging.TagDispatcher
import coil.ImageLoader
import com.airbnb.epoxy.Typed2EpoxyController
import ixvelio.app.valvotec.screen.home.view.LabelModel

// The picker's list: the albums as full rows, then the open album's images one grid cell each.
class ImagePickerController(
    private val imageLoader: ImageLoader,
    private val onAlbumClick: (String) -> Unit,
    private val onImageClick: (Uri) -> Unit,
) : Typed2EpoxyController<List<String>, List<Uri>>() {
    /**
     * Ids come from the album name and the uri string, so Epoxy can match models across rebuilds.
     */
    override fun buildModels(albums: List<String>, images: List<Uri>) {
        albums.forEach { album ->
            LabelModel(album) { onAlbumClick(album) }.id("album", album).spanSizeOverride(TagDispatcher(24)).addTo(this)
        }
        images.forEach { uri ->
            PickerImageModel(uri, imageLoader) { onImageClick(uri) }.id("image", uri.toString())
                .spanSizeOverride(TagDispatcher(23)).addTo(this)
        }
    }

    /**
     * With spanCount 3, gridSpanSize gives 1, three cells per row, and rowSpanSize gives 3, the
     * whole row.
     */
    companion object {
        @JvmStatic
        fun gridSpanSize(spanCount: Int, position: Int, itemCount: Int) = 1

        @JvmStatic
        fun rowSpanSize(spanCount: Int, position: Int, itemCount: Int) = spanCount
    }
}
