// kotlin-reflect's reflection-backed Java structure (ReflectJavaClass, -Method, -Field, -Constructor, -ArrayType) as plain stand-ins over java.lang.reflect.
package ui

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type

// ReflectJavaClass: e = fields, g = methods (synthetic ones left out), i = is an annotation type.
class q_2(@JvmField val a: Class<*>) {
    fun e(): List<ReflectJavaField> = a.declaredFields.filterNot { it.isSynthetic }.map(::ReflectJavaField)

    fun g(): List<z_2> = a.declaredMethods.filterNot { it.isSynthetic }.map(::z_2)

    fun i(): Boolean = a.isAnnotation
}

class ReflectJavaField(@JvmField val a: Field) {
    fun f(): String = a.name
}

// ReflectJavaMethod: f = name, h = return type (an array type as i_2).
class z_2(@JvmField val a: Method) {
    fun f(): String = a.name

    fun h(): Any = if (a.returnType.isArray) i_2(a.returnType) else a.genericReturnType
}

// ReflectJavaArrayType: b = component type.
class i_2(@JvmField val a: Class<*>) : dj.f_2 {
    @JvmField val b: Class<*> = a.componentType
}

class ReflectJavaConstructor(@JvmField val a: Constructor<*>) {
    val typeParameters: List<Type> get() = a.typeParameters.toList()

    // One value parameter per type, named when the class file keeps parameter names; only the last can be vararg.
    fun g(types: Array<Type>, annotations: Array<Array<Annotation>>, isVararg: Boolean): List<ValueParameter> {
        val names = a.parameters.takeLast(types.size).map { if (it.isNamePresent) it.name else null }
        return types.indices.map { ValueParameter(types[it], annotations[it].toList(), names[it], isVararg && it == types.lastIndex) }
    }

    data class ValueParameter(val type: Type, val annotations: List<Annotation>, val name: String?, val isVararg: Boolean)
}

object j_2 {
    @JvmField val a: (Constructor<*>) -> Boolean = { it.isSynthetic }
}

object k_2 {
    @JvmField val a: (Constructor<*>) -> ReflectJavaConstructor = ::ReflectJavaConstructor
}

object n_2 {
    @JvmField val d: (Class<*>) -> Boolean = { it.simpleName.isEmpty() }
}

// A nested class's name when it is a valid identifier.
object o_2 {
    @JvmField val d: (Class<*>) -> String? = { it.simpleName.takeIf { name -> name.isNotEmpty() && !name.startsWith("<") && name.none { c -> c in "./\\" } } }
}
