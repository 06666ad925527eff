// kotlin-reflect's LazyJavaClassMemberScope (p_2), LazyJavaPackageScope (w_2) and LazyJavaScope helper (b0_2) as plain stand-ins.
package app.valvotec.reflect

import ui.ReflectJavaConstructor

// o = the Java class, b = its resolver context, n = the class descriptor.
class p_2(@JvmField val o: ui.q_2, @JvmField val b: u0.d_2, @JvmField val n: ClassDescriptor) {
    fun a(): Set<String> = o.g().map { it.f() }.toSet()

    fun g(): Set<String> = o.e().map { it.f() }.toSet()

    fun x(result: ArrayList<Any?>, constructor: yi.b_2, index: Int, method: ui.z_2, type: dk.g0_2, varargElementType: dk.g0_2?) {
        result.add(ValueParameter(index, method.f(), type, varargElementType))
    }

    class ClassDescriptor(private val typeParameters: List<*>, private val defaultType: dk.g0_2, @JvmField val visibility: oi.q_2) {
        fun h(): List<*> = typeParameters

        fun g(): dk.g0_2 = defaultType
    }

    data class ValueParameter(val index: Int, val name: String, val type: dk.g0_2, val varargElementType: dk.g0_2?)
}

// o = the package fragment, whose e is its qualified name.
class w_2(@JvmField val o: PackageFragment) {
    class PackageFragment(@JvmField val e: String)
}

object b0_2 {
    @JvmStatic
    fun u(context: u0.d_2, function: yi.b_2, parameters: List<ReflectJavaConstructor.ValueParameter>) =
        ResolvedValueParameters(parameters, parameters.any { it.name == null })

    class ResolvedValueParameters(@JvmField val a: List<ReflectJavaConstructor.ValueParameter>, @JvmField val b: Boolean)
}
