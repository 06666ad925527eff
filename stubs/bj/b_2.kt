// kotlin-reflect's toAttributes: the attributes a Java type is read with.
package bj

object b_2 {
    @JvmStatic
    fun b(usage: Int, isForAnnotationParameter: Boolean, upperBound: Any?, mask: Int) = JavaTypeAttributes(usage, isForAnnotationParameter, upperBound)

    data class JavaTypeAttributes(val usage: Int, val isForAnnotationParameter: Boolean, val upperBound: Any?)
}
