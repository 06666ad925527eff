package v

import android.net.Uri
import ixvelio.app.valvotec.screen.picker.MediaStoreRepository

// The picker's page loader (a lambda group; 13 is its only kind here): one page of an album's images.
class a0_2(@JvmField val kind: Int, private val repository: MediaStoreRepository, private val album: String) : (Int, Int) -> List<Uri> {
    override fun invoke(page: Int, pageSize: Int): List<Uri> = repository.images(album, page, pageSize)
}
