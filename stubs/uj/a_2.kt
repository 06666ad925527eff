// kotlin-reflect's SyntheticJavaPartsProvider: a adds generated constructors of the class to the list.
package uj

fun interface a_2 {
    fun a(owner: Any, result: MutableList<yi.b_2>)
}
