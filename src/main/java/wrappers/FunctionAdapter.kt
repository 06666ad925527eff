package wrappers

// Runs the wrapped function.
class FunctionAdapter(val kind: Int, val function: Function0<*>) : () -> Unit {
    override fun invoke() {
        function()
    }
}
