// Stdlib name: d8.g_2.g is ContinuationInterceptor.Key.
package d8

import kotlin.coroutines.ContinuationInterceptor

object g_2 {
    @JvmField val g = ContinuationInterceptor.Key
}
