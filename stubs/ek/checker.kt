// kotlin-reflect type-checker names (impl.types.checker) as plain stand-ins.
package ek

// KotlinTypeRefiner: a maps a type to its refined form.
fun interface j_2 {
    fun a(type: dk.f1_2): Any
}

// KotlinTypeRefiner.Default: leaves a type as it is.
object i_2 : j_2 {
    override fun a(type: dk.f1_2): Any = type
}

// NewCapturedTypeConstructor: e lazily gives its supertypes.
class m_2(@JvmField val e: Lazy<List<dk.f1_2>?>)
