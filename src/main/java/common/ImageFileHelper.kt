/*
 * Every write goes through Bitmap.compress on a file stream. copyToFile reports success as a
 * Boolean, while saveBitmap returns the new file's Uri or null.
 */
package common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.net.toUri
import java.io.File

// Image files of the app: scaled copies, decoding and saved results.
class ImageFileHelper(private val context: Context) {
    /**
     * Ends with a separator, so callers can append a file name directly.
     */
    fun cacheDirPath(): String = context.cacheDir.absolutePath + File.separator

    fun copyToFile(uri: Uri, maxSize: Int, dest: File): Boolean {
        // Returns false when the Uri cannot be opened or its bytes do not decode.
        val bitmap = context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) ?: return false
        // Never upscales: a 4000x3000 image with maxSize 1000 gives scale 0.25 and a 1000x750
        // copy, while an 800x600 image stays 800x600.
        val scale = minOf(1f, maxSize.toFloat() / maxOf(bitmap.width, bitmap.height))
        // Each side is kept at least 1 pixel, since a very thin image could otherwise scale to a
        // zero width or height.
        val scaled = Bitmap.createScaledBitmap(
            bitmap,
            maxOf(1, (bitmap.width * scale).toInt()),
            maxOf(1, (bitmap.height * scale).toInt()),
            true,
        )
        return dest.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * Throws if the file cannot be opened, and returns null when its bytes do not decode.
     */
    fun decodeBitmap(path: String): Bitmap? = File(path).inputStream().use(BitmapFactory::decodeStream)

    fun saveBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat): Uri? {
        // Any format other than JPEG, WEBP included, gets a .png name.
        val extension = if (format == Bitmap.CompressFormat.JPEG) ".jpg" else ".png"
        val file = File(context.filesDir, "image_" + System.nanoTime() + extension)
        return if (file.outputStream().use { bitmap.compress(format, 100, it) }) file.toUri() else null
    }
}
