// Stdlib coroutine-context names as the shrinker renamed them; d_2 stands in for the stdlib's internal CombinedContext.
package app.di

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias j_2 = CoroutineContext
typealias g_2 = CoroutineContext.Element
typealias f_2 = ContinuationInterceptor

object k_2 {
    @JvmField val a: CoroutineContext = EmptyCoroutineContext
}

// An element put in front of the rest of a context: looked up first, folded last.
class d_2(@JvmField val element: CoroutineContext.Element, @JvmField val left: CoroutineContext) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val rest = left.minusKey(key)
        return when {
            rest === left -> this
            rest === EmptyCoroutineContext -> element
            else -> d_2(element, rest)
        }
    }
}
