// kotlin-reflect Java names: the default annotation member name and the two Java-only protected visibilities.
package wi

object c0_2 {
    @JvmField val b = "value"
}

object t_2 {
    @JvmField val b = oi.q_2("protected_static")
    @JvmField val c = oi.q_2("protected_and_package")
}
