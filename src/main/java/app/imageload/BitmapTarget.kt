/*
 * A coil Target that turns one image result into the resumption of a suspended caller waiting on a
 * nullable Bitmap.
 */
package app.imageload

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.target.Target
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes a nullable Bitmap continuation: with a copied bitmap from onSuccess, or with null from
 * onError. onStart does nothing.
 */
class BitmapTarget(
    val failureCont: CancellableContinuation<Bitmap?>,
    val successCont: CancellableContinuation<Bitmap?>,
    val kind: Int,
) : Target {
    /**
     * Expects a BitmapDrawable, otherwise the cast throws; the immutable ARGB_8888 copy is handed
     * on rather than the drawable's own bitmap.
     */
    override fun onSuccess(result: Drawable) {
        when (kind) {
            0 -> successCont.resume((result as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false))
            else -> successCont.resume((result as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false))
        }
    }

    override fun onStart(placeholder: Drawable?) {
    }

    /**
     * A continuation can resume only once, so each target should receive just one of onSuccess or
     * onError.
     */
    override fun onError(error: Drawable?) {
        when (kind) {
            0 -> failureCont.resume(null)
            else -> failureCont.resume(null)
        }
    }
}
