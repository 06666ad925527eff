/*
 * Adapts any no-argument function to a Unit-returning one, dropping its result; kind is only
 * stored.
 */
package wrappers

class FunctionAdapter(val kind: Int, val function: Function0<*>) : () -> Unit {
    override fun invoke() {
        function()
    }
}
