// Coil 2 name: k5.f_2 is ImageLoader.Builder; b = default request options, c = loader options, a() = build().
package k5

import android.content.Context
import coil.ImageLoader
import coil.decode.ExifOrientationPolicy
import coil.request.CachePolicy
import coil.request.DefaultRequestOptions
import coil.size.Precision

/**
 * Applies b and c only in a(), overriding matching settings made on builder directly; Coil's
 * builder applies each setter at once.
 */
class f_2(context: Context) {
    val builder = ImageLoader.Builder(context)
    @JvmField var b = u5.a_2(DefaultRequestOptions())
    @JvmField var c = y5.i_2()

    fun a(): ImageLoader = builder.interceptorDispatcher(b.a).fetcherDispatcher(b.b).decoderDispatcher(b.c)
        .transformationDispatcher(b.d).transitionFactory(b.e).precision(Precision.values()[b.f - 1])
        .bitmapConfig(b.g).allowHardware(b.h).allowRgb565(b.i).apply {
            b.j?.let { placeholder(it) }
            b.k?.let { error(it) }
            b.l?.let { fallback(it) }
        }
        .memoryCachePolicy(CachePolicy.values()[b.m - 1]).diskCachePolicy(CachePolicy.values()[b.n - 1])
        .networkCachePolicy(CachePolicy.values()[b.o - 1])
        .addLastModifiedToFileCacheKey(c.a).networkObserverEnabled(c.b).respectCacheHeaders(c.c)
        .bitmapFactoryMaxParallelism(c.d).bitmapFactoryExifOrientationPolicy(ExifOrientationPolicy.values()[c.e - 1])
        .build()
}
