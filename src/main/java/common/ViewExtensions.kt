/*
 * Small extensions for views, flows, nullable Booleans and categories, used across the screens.
 */
package common

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import ixvelio.app.valvotec.data.HomeTemplateCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Truncates the result: 1.5 dp at density 2.625 is 3.94 px, returned as 3.
 */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Boolean?.orFalse(): Boolean = this ?: false

fun View.onClicked(block: (View) -> Unit) = setOnClickListener(block)

/**
 * Only the exact, case-sensitive value "staggered" matches, and a null layout gives false.
 */
fun HomeTemplateCategory.isStaggeredLayout(): Boolean = layout == "staggered"

/**
 * Runs in lifecycleScope, so collection lasts until the owner is destroyed and keeps going while
 * the owner is stopped.
 */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, block: (T) -> Unit) {
    owner.lifecycleScope.launch { collect { block(it) } }
}
