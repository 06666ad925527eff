/*
 * Wraps a no-argument function as a Unit callback and discards whatever the function returns.
 */
package callbacks

class ActionAdapter(val kind: Int, val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        action()
    }
}
