// Stand-in for the stdlib's internal CombinedContext.
package app.di

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// An element put in front of the rest of a context: looked up first, folded last.
class CombinedContext(@JvmField val element: CoroutineContext.Element, @JvmField val left: CoroutineContext) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val rest = left.minusKey(key)
        return when {
            rest === left -> this
            rest === EmptyCoroutineContext -> element
            else -> CombinedContext(element, rest)
        }
    }
}
