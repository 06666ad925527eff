/*
 * Loads albums off the main thread, opens the first, then appends the open album's pages one load
 * at a time into state flows that the activity collects.
 */
package ixvelio.app.valvotec.screen.picker

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.valvotec.reflect.LazyDescriptorTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The picker's albums, and the images of the open album loaded so far.
class PickerViewModel(val repository: MediaStoreRepository) : ViewModel() {
    val albums = MutableStateFlow<List<String>>(emptyList())
    val images = MutableStateFlow<List<Uri>>(emptyList())
    private var pages: fn.a_2? = null
    private var loading: Job? = null

    fun loadAlbums() {
        viewModelScope.launch {
            albums.value = withContext(Dispatchers.IO) { repository.albums() }
            // With no albums nothing is opened, so images stay empty.
            albums.value.firstOrNull()?.let(::openAlbum)
        }
    }

    fun openAlbum(album: String) {
        // Cancelling first keeps a late page of the previous album out of the cleared list; the
        // cancelled job is inactive, so the loadNextPage below still runs.
        loading?.cancel()
        pages = LazyDescriptorTask(19, this, album).invoke() as fn.a_2
        images.value = emptyList()
        loadNextPage()
    }

    fun loadNextPage() {
        val source = pages ?: return
        if (loading?.isActive == true) return
        loading = viewModelScope.launch {
            val page = withContext(Dispatchers.IO) { source.load() }
            // An empty page leaves images as they are, emitting nothing.
            if (page.isNotEmpty()) images.value += page
        }
    }
}
