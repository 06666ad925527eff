// Stand-in for an unidentified library helper whose result the caller ignores: it takes the value and does nothing with it.
package a1

object j1_2 {
    @JvmStatic
    fun u(value: Any?) {}
}
