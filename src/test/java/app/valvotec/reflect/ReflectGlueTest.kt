/*
 * Calls LazyDescriptorTask, ClassMemberProvider, PropertyAccessException and DefinitionLambda with
 * hand-built arguments and checks what each case returns. The shared context ctx feeds scope(),
 * which wraps a Java class so that case 0 can list its constructor descriptors, while Fix and Ab
 * supply the classes. Other cases cover annotation loading, enum and polymorphic serialization
 * descriptors, coroutine context merging and a Koin parameters holder.
 */
package app.valvotec.reflect

import kotlinx.coroutines.*
import kotlinx.serialization.*
import org.junit.Assert.*
import org.junit.Test
import kotlin.reflect.typeOf

/**
 * The two constants A and B are the names that the enum descriptor and member checks expect.
 */
enum class Ab { A, B; val x = 0 }

// Reflect, serialization and coroutine glue.
class ReflectGlueTest {
    val ctx = u0.d_2(zi.a_2(null), { it }, lh.g_2())

    fun scope(c: Class<*>) = p_2(ui.q_2(c), ctx, p_2.ClassDescriptor(listOf("T"), dk.g0_2(c), oi.q_2("")))

    fun run(i: Int, a: Any?, b: Any? = ctx) = LazyDescriptorTask(i, a, b)()

    /**
     * single() fails unless case 0 returns exactly one descriptor for the class.
     */
    fun one(c: Class<*>) = (run(0, scope(c)) as List<yi.b_2>).single()

    @Test
    fun case0() {
        // The constructor lists the scope's T and then its own U, at index 1.
        assertEquals("[T, IndexedValue(index=1, value=U)]", "${one(Fix::class.java).typeParameters}")
        // Only the declared int is counted, not the enclosing instance.
        assertEquals(1, one(Fix.In::class.java).valueParameters.size)
        // The annotation's methods become parameters, with value listed before b.
        assertEquals(listOf("value", "b"), one(Fix.An::class.java).valueParameters.map { (it as p_2.ValueParameter).name })
        // An interface has no constructors, so the list is empty.
        assertEquals(listOf<Any>(), run(0, scope(Runnable::class.java)))
        // A local class's constructor makes case 0 throw with a generic-signature message.
        assertTrue(assertThrows(IllegalStateException::class.java) { one(Fix(0).l()) }.message!!.startsWith("Illegal generic signature"))
    }

    @Test
    fun cases1To6() {
        val l = object : zj.l_2.AnnotationLoader, jj.f_2 {
            override fun e(p: hj.q0_2, r: jj.f_2) = listOf(p, r)
            override fun a(c: Any?, p: hj.t_2) = listOf(c, p)
        }
        val d = zj.DeserializationContext(zj.l_2(l), l)
        val q = hj.q0_2()
        val t = hj.t_2()
        val f = dk.f1_2(1)
        // The loader l returns the arguments it was handed as a list, so each expected value shows
        // what reached it: null for the package-fragment task, then the argument pairs for cases 2
        // and 3, then values passed through for 4 to 6.
        assertEquals(listOf(null, listOf(q, l), listOf(1, t), listOf(f), f, listOf(2)), listOf(
            LazyDescriptorTask(ctx, w_2(w_2.PackageFragment("")))(), run(2, zj.h0_2(d), q), run(3, bk.j_2(d, 1), t),
            run(4, 0, dk.l_2(listOf(f))), run(5, ek.i_2, dk.h0_2 { f }), run(6, ek.m_2(lazy { listOf(f) }), ek.j_2 { 2 })))
    }

    @Test
    fun enums() {
        val s = cl.f0_2(Ab.values())
        val d = run(7, s, "n") as kotlinx.serialization.descriptors.SerialDescriptor
        // Cases 7 and 8 take the same arguments in opposite order and give the same enum
        // descriptor named n.
        for (x in listOf(d, run(8, "n", s))) assertEquals("n(A: n.A, B: n.B)", "$x")
        // Given a serializer that already carries d, case 7 returns d itself.
        assertSame(d, run(7, cl.f0_2(s.c, d), ""))
    }

    @Test
    fun cases9To11() {
        assertTrue("${run(9, hm.a_2(), Any::class)}".contains("Polymorphic<Any>"))
        val h = mm.c_2 { it.a }
        for (i in 1..2) run(10, h, k9.i_2(i))
        assertEquals(1, h.b)
        val b = sm.b_2(org.koin.core.Koin().getScope("_root_"))
        val p = org.koin.core.parameter.ParametersHolder()
        run(11, b, p)
        assertSame(p, b.h[0])
    }

    @Test
    fun members() {
        // Kinds 0, 1 and 2 list the enum's constants, the class's nested types and the
        // annotation's members; when a result is a map, its keys are compared.
        assertEquals(listOf(setOf("A", "B"), setOf("In", "An"), setOf("value", "b")), listOf(Ab::class, Fix::class, Fix.An::class)
            .mapIndexed { i, c -> ClassMemberProvider(scope(c.java), i)().let { (it as? Map<*, *>)?.keys ?: it } })
    }

    @Test
    fun messages() {
        val e = IllegalAccessException()
        // With mode 1 the exception builds a message of its own, while mode 0 reuses the cause's
        // string.
        assertTrue(app.reflect.PropertyAccessException(e, 1).message!!.startsWith("Cannot obtain"))
        assertEquals("$e", app.reflect.PropertyAccessException(e, 0).message)
        assertThrows(NullPointerException::class.java) { app.reflect.PropertyAccessException(null as String?, e) }
    }

    @Test
    fun lambdas() {
        val a = Dispatchers.Unconfined + CoroutineName("a") + Job()
        val e = CoroutineName("b")
        val f = { c: Any? -> (c as kotlin.coroutines.CoroutineContext).fold(listOf<Any>()) { l, x -> l + x } }
        // Kinds 0 and 1 both merge the two contexts into the same elements as a + e.
        for (i in 0..1) assertEquals(f(a + e), f(app.di.DefinitionLambda(i)(a, e)))
        // Applied to (x, 1), kinds 2 to 6 give: true stays true, 1 becomes true, 41 becomes 42,
        // "a" is returned, and 1 gives null.
        assertEquals(listOf(true, true, 42, "a", null), listOf(true, 1, 41, "a", 1).mapIndexed { i, x -> app.di.DefinitionLambda(i + 2)(x, 1) })
        // Kinds 8 and 9 build the List<Int> serializer, with 9 giving its nullable form; they are
        // compared by descriptor.
        assertEquals(listOf(serializer<List<Int>>(), serializer<List<Int>?>()).map { it.descriptor },
            (8..9).map { (app.di.DefinitionLambda(it)(List::class, listOf(typeOf<Int>())) as KSerializer<*>).descriptor })
    }
}
