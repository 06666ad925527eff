// Coil 2 names: u5.a_2 = DefaultRequestOptions, u5.g_2 = ImageRequest.Builder. Shrunk enums are ints (ordinal + 1).
package u5

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import coil.request.DefaultRequestOptions
import coil.request.ImageRequest
import coil.size.SizeResolver
import coil.target.Target
import coil.transition.Transition
import kotlinx.coroutines.CoroutineDispatcher

// f = precision, m/n/o = memory/disk/network cache policy.
class a_2(
    @JvmField val a: CoroutineDispatcher,
    @JvmField val b: CoroutineDispatcher,
    @JvmField val c: CoroutineDispatcher,
    @JvmField val d: CoroutineDispatcher,
    @JvmField val e: Transition.Factory,
    @JvmField val f: Int,
    @JvmField val g: Bitmap.Config,
    @JvmField val h: Boolean,
    @JvmField val i: Boolean,
    @JvmField val j: Drawable?,
    @JvmField val k: Drawable?,
    @JvmField val l: Drawable?,
    @JvmField val m: Int,
    @JvmField val n: Int,
    @JvmField val o: Int,
) {
    constructor(options: DefaultRequestOptions) : this(
        options.interceptorDispatcher, options.fetcherDispatcher, options.decoderDispatcher,
        options.transformationDispatcher, options.transitionFactory, options.precision.ordinal + 1,
        options.bitmapConfig, options.allowHardware, options.allowRgb565, options.placeholder, options.error,
        options.fallback, options.memoryCachePolicy.ordinal + 1, options.diskCachePolicy.ordinal + 1,
        options.networkCachePolicy.ordinal + 1,
    )
}

// c = data, d = target; H/I/O = the resolved lifecycle, size resolver and scale, which data() and target() reset
// (build() resolves them again), a() = build().
class g_2(context: Context) {
    val builder = ImageRequest.Builder(context)
    @JvmField var c: Any? = null
    @JvmField var d: Target? = null
    @JvmField var H: Lifecycle? = null
    @JvmField var I: SizeResolver? = null
    @JvmField var O: Int = 0

    fun a(): ImageRequest = builder.data(c).target(d).build()
}
