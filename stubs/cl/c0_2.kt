// OkHttp 4 name: cl.c0_2 is okhttp3.HttpUrl (l = toHttpUrl, f = pathSegments).
package cl

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class c0_2(val url: HttpUrl) {
    @JvmField val f: List<String> = url.pathSegments

    override fun toString() = url.toString()

    companion object {
        @JvmStatic
        fun l(url: String) = c0_2(url.toHttpUrl())
    }
}
