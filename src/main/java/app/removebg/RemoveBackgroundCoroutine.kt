/*
 * Runs one background-removal pass: the picked image is copied, scaled to a size limit, into a
 * cache file, decoded, shown as the loading preview and then uploaded. A found object goes to
 * saveResultCoroutine on Dispatchers.Default, no object sends NoObjectFound, and a network error
 * goes to showResultCoroutine. Failures before the upload send ProcessingError and return early.
 */
package app.removebg

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toFile
import androidx.core.net.toUri
import app.core.ConfigStore
import app.event.NoObjectFound
import app.event.ProcessingError
import app.network.NetworkError
import app.network.NetworkSuccess
import app.network.safeApiCall
import app.util.toImageFileSource
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import pk.c0_2
import qo.c_2
import ixvelio.app.valvotec.data.RemoveBackgroundConfig
import ixvelio.app.valvotec.network.model.RmbgResponse
import ixvelio.app.valvotec.util.isPremiumUser

internal fun BackgroundRemovalRepository.removeBackground(
    uri: Uri,
    isPremium: Boolean,
): suspend CoroutineScope.() -> Unit = work@{
    val rmbgConfig: RemoveBackgroundConfig = ConfigStore.removeBackgroundConfig.value

    // The size limit comes from isPremiumUser(), not from the isPremium argument, which only
    // reaches saveResultCoroutine.
    val maxSize = if (runBlocking { isPremiumUser() }) {
        rmbgConfig.premiumDimension
    } else {
        rmbgConfig.freeDimension
    }

    // Copy the picked image, scaled down to maxSize, into a temporary file
    val format = Bitmap.CompressFormat.JPEG
    val temp = File(
        imageFileHelper.cacheDirPath() + "temp_" + System.currentTimeMillis() +
            (if (format == Bitmap.CompressFormat.PNG) ".png" else ".jpg")
    )
    val inputUri: Uri? = try {
        // A false result from copyToFile is turned into an exception, so a failed copy and a
        // thrown error both end as a null inputUri.
        imageFileHelper.copyToFile(uri, maxSize, temp).takeIf { it } ?: error("Cannot copy uri: $uri")
        temp.toUri()
    } catch (e: Exception) {
        c_2.a.g(e)
        null
    }
    if (inputUri == null) {
        sendEvent(ProcessingError())
        return@work
    }

    val imageFile = inputUri.toFile()
    val originalBitmap = imageFileHelper.decodeBitmap(imageFile.absolutePath)
    if (originalBitmap == null) {
        sendEvent(ProcessingError())
        return@work
    }
    // A second value of false marks the processing state, the Pair<Bitmap, Boolean> shape that
    // RemovingBackgroundCallback kind 1 renders.
    _loadingState.update { Pair(originalBitmap, false) }

    when (val result = safeApiCall(loadFileCoroutine(imageFile.toImageFileSource()))) {
        is NetworkSuccess<*> -> {
            val box = (result.data as RmbgResponse).box
            val rect = if (box != null) c0_2.x0(box) else null
            // A null box, a null rect, or a width of 2 or less counts as no object found.
            if (rect != null && rect.width() > 2) {
                withContext(
                    Dispatchers.Default,
                    saveResultCoroutine(originalBitmap, imageFile.toUri(), result.data, isPremium),
                )
            } else {
                sendEvent(NoObjectFound)
            }
        }

        is NetworkError -> withContext(Dispatchers.Default, showResultCoroutine(result))
    }
    // Reached after either network outcome; both early returns above come before the loading state
    // was ever set.
    _loadingState.update { null }
}
