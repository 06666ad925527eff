package fn

import android.net.Uri

// The picker's paging source: hands out an album's images one page at a time through its loader, then nothing past the last page.
class a_2(private val loader: (Int, Int) -> List<Uri>) {
    private var nextPage: Int? = 0

    fun load(): List<Uri> {
        val page = nextPage ?: return emptyList()
        val images = loader(page, PAGE_SIZE)
        nextPage = if (images.size < PAGE_SIZE) null else page + 1
        return images
    }

    companion object {
        const val PAGE_SIZE = 60
    }
}
