// Coil 2 name: w5.a_2 is coil.target.Target with b = onSuccess, c = onStart, g = onError.
package w5

import android.graphics.drawable.Drawable
import coil.target.Target

interface a_2 : Target {
    fun b(drawable: Drawable?)

    fun c(drawable: Drawable?)

    fun g(drawable: Drawable?)

    override fun onStart(placeholder: Drawable?) = c(placeholder)

    override fun onSuccess(result: Drawable) = b(result)

    override fun onError(error: Drawable?) = g(error)
}
