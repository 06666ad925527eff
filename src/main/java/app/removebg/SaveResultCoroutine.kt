/*
 * Turns a successful response into saved results: the base64 output is decoded, a preview is shown
 * as done, the result and a rendered image are saved, and RemovingImageData is published to _state
 * only if all three Uris exist.
 */
package app.removebg

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.util.Base64
import app.event.ProcessingError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import pk.c0_2
import ixvelio.app.valvotec.network.model.RmbgResponse
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData

internal fun BackgroundRemovalRepository.saveResultCoroutine(
    decodedBitmap: Bitmap,
    sourceUri: Uri,
    response: RmbgResponse,
    isPremium: Boolean,
): suspend CoroutineScope.() -> Unit? = saveResult@{
    // With no output image the block ends with null and sends no event.
    val outputImage = response.outputImage ?: return@saveResult null
    val resultBytes = Base64.decode(outputImage, Base64.DEFAULT)
    val resultBitmap: Bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
    val preview = withContext(Dispatchers.Default) { createPreview(decodedBitmap, resultBitmap) }
    // The done preview is published here, before the Uri checks below, so it can show even when
    // ProcessingError follows.
    val previewUri: Uri? = if (preview != null) {
        _loadingState.update { Pair(preview.first, true) }
        preview.second
    } else {
        null
    }
    val resultUri = imageFileHelper.saveBitmap(resultBitmap, Bitmap.CompressFormat.PNG)
    val renderedUri = withContext(Dispatchers.Default) {
        getRenderedBitmap(decodedBitmap, resultBitmap, response.box, isPremium)
    }
    // Covers the whole decoded bitmap, e.g. Rect(0, 0, 1200, 900) for 1200x900, and is also the
    // crop used when the box yields no rect.
    val originBounds = Rect(0, 0, decodedBitmap.width, decodedBitmap.height)
    if (previewUri == null || resultUri == null || renderedUri == null) {
        sendEvent(ProcessingError())
        return@saveResult Unit
    }
    delay(100L)
    _state.update {
        RemovingImageData(
            sourceUri,
            resultUri,
            previewUri,
            renderedUri,
            response.obj,
            originBounds,
            c0_2.x0(response.box) ?: originBounds,
        )
    }
}
