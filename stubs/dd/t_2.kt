// kotlin-reflect's JavaTypeResolver as a plain stand-in: a Java type becomes a type holding it.
package dd

class t_2 {
    fun l(arrayType: dj.f_2, attributes: Any?, isVararg: Boolean) = dk.g0_2(arrayType)

    fun n(type: Any?, attributes: Any?) = dk.g0_2(type)
}
