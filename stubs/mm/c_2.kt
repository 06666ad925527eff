// Stand-in for an unidentified memoising holder: b keeps the value a computes from its argument.
package mm

class c_2(private val compute: (k9.i_2) -> Any?) {
    @JvmField var b: Any? = null

    fun a(arg: k9.i_2): Any? = compute(arg)
}
