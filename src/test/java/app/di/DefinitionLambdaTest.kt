package app.di

import kotlinx.coroutines.*
import kotlinx.serialization.*
import org.junit.Assert.*
import org.junit.Test
import kotlin.reflect.typeOf

// The plain ids: context merging, the small fixed bodies, serializer lookup.
class DefinitionLambdaTest {
    @Test
    fun plainIds() {
        val a = Dispatchers.Unconfined + CoroutineName("a") + Job()
        val e = CoroutineName("b")
        val f = { c: Any? -> (c as j_2).fold(listOf<Any>()) { l, x -> l + x } }
        for (i in 0..1) assertEquals(f(a + e), f(DefinitionLambda(i)(a, e)))
        val z = object : uk.z_2 {}
        assertEquals(listOf(true, true, 42, "a", null, z), listOf(true, 1, 41, "a", 1, z).mapIndexed { i, x -> DefinitionLambda(i + 2)(x, 1) })
        assertEquals(listOf(serializer<List<Int>>(), serializer<List<Int>?>()).map { it.descriptor }, (8..9).map { (DefinitionLambda(it)(List::class, listOf(typeOf<Int>())) as KSerializer<*>).descriptor })
    }
}
