// kotlin-reflect's RuntimeSourceElementFactory as a plain stand-in: a Java element is its own source element.
package z7

class d_2 {
    fun g(javaElement: Any): Any = javaElement
}
