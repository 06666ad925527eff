/*
 * Produces one lazily requested result per kind: kind 0 maps enum-constant entries by their f()
 * key, kind 1 gathers nested-class entries, and any other kind joins the owner's a() and g() sets.
 */
package app.valvotec.reflect

import kotlin.jvm.internal.Lambda

// Lazily computed member data of a Java class scope, chosen by kind.
class ClassMemberProvider(
    @JvmField val owner: p_2,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    fun computeMemberSet(): Set<*> {
        return when (kind) {
            // Reads nested classes through Java reflection; toSet then drops any duplicates.
            1 -> owner.o.a.declaredClasses
                .asSequence()
                .filterNot(ui.n_2.d)
                .mapNotNull(ui.o_2.d)
                .toList()
                .toSet()

            else -> owner.a() + owner.g()
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> owner.o.e()
                .filter { it.a.isEnumConstant }
                .associateBy { it.f() }

            1 -> computeMemberSet()

            else -> computeMemberSet()
        }
    }
}
