/*
 * Builds a three-column Epoxy grid in code, redraws it on every albums or images change, and loads
 * the next page once the list cannot scroll further down.
 */
package ixvelio.app.valvotec.screen.picker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

// The image picker: the device's albums and the open album's images, page by page; the tapped image is the result's data.
class ImagePickerActivity : AppCompatActivity() {
    val viewModel: PickerViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = ImagePickerController(get<ImageLoader>(), viewModel::openAlbum, ::returnImage)
        val list = EpoxyRecyclerView(this)
        list.layoutManager = GridLayoutManager(this, 3)
        list.setController(controller)
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // RecyclerView also calls onScrolled after layouts, so a page too short to fill
                // the screen pulls in the next one; calls made during a load are dropped by
                // loadNextPage.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadNextPage()
            }
        })
        setContentView(list)
        lifecycleScope.launch {
            // lifecycleScope ends this collection when the activity is destroyed.
            viewModel.albums.combine(viewModel.images, ::Pair).collect { controller.setData(it.first, it.second) }
        }
        // Only on first creation: after recreation the retained view model's state flows replay
        // the albums and pages already loaded.
        if (savedInstanceState == null) viewModel.loadAlbums()
    }

    private fun returnImage(uri: Uri) {
        setResult(RESULT_OK, Intent().setData(uri))
        finish()
    }
}
