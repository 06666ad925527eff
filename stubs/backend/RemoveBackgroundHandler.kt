// Backend replacement (stands in for the removal service): removes the background of the uploaded image for real.
package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import kotlin.math.abs

// POST body: the image. Answer: {outputImage: base64 PNG, box: [left, top, right, bottom], obj}; pixels near the
// corner (border) colour become transparent, the box bounds what stays ([0, 0, 0, 0] when nothing does).
class RemoveBackgroundHandler : HttpHandler {
    override fun handle(exchange: HttpExchange) {
        val image = ImageIO.read(exchange.requestBody)
        if (image == null) {
            exchange.sendResponseHeaders(400, -1)
            exchange.close()
            return
        }
        val border = image.getRGB(0, 0)
        val output = BufferedImage(image.width, image.height, BufferedImage.TYPE_INT_ARGB)
        var left = image.width
        var top = image.height
        var right = 0
        var bottom = 0
        for (y in 0 until image.height) {
            for (x in 0 until image.width) {
                val rgb = image.getRGB(x, y)
                if (distance(rgb, border) > TOLERANCE) {
                    output.setRGB(x, y, rgb or (0xFF shl 24))
                    left = minOf(left, x)
                    top = minOf(top, y)
                    right = maxOf(right, x + 1)
                    bottom = maxOf(bottom, y + 1)
                }
            }
        }
        val found = right > left
        val png = ByteArrayOutputStream().also { ImageIO.write(output, "png", it) }.toByteArray()
        val answer = mapOf(
            "outputImage" to Base64.getEncoder().encodeToString(png),
            "box" to if (found) listOf(left, top, right, bottom) else listOf(0, 0, 0, 0),
            "obj" to if (found) "foreground" else null,
        )
        val body = Gson().toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun distance(a: Int, b: Int) =
        abs((a shr 16 and 0xFF) - (b shr 16 and 0xFF)) + abs((a shr 8 and 0xFF) - (b shr 8 and 0xFF)) + abs((a and 0xFF) - (b and 0xFF))

    private companion object {
        const val TOLERANCE = 48
    }
}
