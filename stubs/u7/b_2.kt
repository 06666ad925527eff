// Stand-in for coil.Coil (its artifact `coil` is not served): h(context) hands out the app's ImageLoader, the one
// in Koin, and b(request) enqueues on it.
package u7

import android.content.Context
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import org.koin.core.context.GlobalContext

class b_2(val loader: ImageLoader) {
    fun b(request: ImageRequest): Disposable = loader.enqueue(request)

    companion object {
        @JvmStatic
        fun h(context: Context) = b_2(GlobalContext.get().get())
    }
}
