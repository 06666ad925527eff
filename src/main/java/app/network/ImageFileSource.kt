package app.network

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

// An image file uploaded as the raw request body.
class ImageFileSource(private val file: File) : RequestBody() {
    override fun contentType() = "image/jpeg".toMediaType()

    override fun contentLength() = file.length()

    override fun writeTo(sink: BufferedSink) {
        file.source().use { sink.writeAll(it) }
    }
}
