/*
 * Backs the remove-background screen. View state lives in two state flows, one-off events go
 * through a buffered channel, and both bitmap helpers save their output as PNG through
 * ImageFileHelper. Callers write _loadingState and _state directly, while screens read the
 * read-only views and collect events.
 */
package app.removebg

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import app.event.RemovalEvent
import app.network.NetworkError
import app.network.RemoveBackgroundApi
import common.ImageFileHelper
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import pk.c0_2

// State of one background removal (run by removeBackground) and the files it writes.
class BackgroundRemovalRepository(
    val imageFileHelper: ImageFileHelper,
    val apiService: RemoveBackgroundApi,
) {
    val _loadingState = MutableStateFlow<Pair<Bitmap, Boolean>?>(null)
    val loadingState: StateFlow<Pair<Bitmap, Boolean>?> = _loadingState

    val _state = MutableStateFlow<RemovingImageData?>(null)
    val state: StateFlow<RemovingImageData?> = _state

    /**
     * Because the channel is buffered, send suspends only once the buffer is full. receiveAsFlow
     * hands each event to just one collector, so a second collector would split the events.
     */
    private val _events = Channel<RemovalEvent>(Channel.BUFFERED)
    val events: Flow<RemovalEvent> = _events.receiveAsFlow()

    suspend fun sendEvent(event: RemovalEvent) = _events.send(event)

    suspend fun showError(error: NetworkError) = sendEvent(error)

    /**
     * Stretches the result to the original's size so the two line up, and the Uri is null when
     * saving fails. For example, a 512x512 result over a 1080x1920 original becomes 1080x1920.
     */
    fun createPreview(original: Bitmap, result: Bitmap): Pair<Bitmap, Uri?>? {
        val preview = Bitmap.createScaledBitmap(result, original.width, original.height, true)
        return Pair(preview, imageFileHelper.saveBitmap(preview, Bitmap.CompressFormat.PNG))
    }

    fun getRenderedBitmap(original: Bitmap, result: Bitmap, box: List<Int>?, isPremium: Boolean): Uri? {
        // When the box gives no bounds, the crop covers the original's full width and height,
        // taken from the result bitmap.
        val bounds = c0_2.x0(box) ?: Rect(0, 0, original.width, original.height)
        val rendered = Bitmap.createBitmap(result, bounds.left, bounds.top, bounds.width(), bounds.height())
        return imageFileHelper.saveBitmap(rendered, Bitmap.CompressFormat.PNG)
    }
}
