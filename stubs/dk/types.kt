// kotlin-reflect type classes (impl.types) as plain stand-ins: a type holds what it was made from.
package dk

// KotlinType
open class g0_2(@JvmField val a: Any?)

// UnwrappedType: refining hands the type to the refiner.
open class f1_2(a: Any?) : g0_2(a) {
    fun t0(refiner: ek.j_2): Any = refiner.a(this)
}

// LazyWrappedType: c computes the wrapped type.
class h0_2(@JvmField val c: () -> Any?)

// AbstractTypeConstructor: f gives its supertypes.
class l_2(private val supertypes: Collection<g0_2>) {
    fun f(): Collection<g0_2> = supertypes
}

// Type names CodeEmitter uses only as types: SimpleType, FlexibleType, other type classes, TypeProjection.
interface j0_2
interface a0_2
interface p_2
interface n0_2
interface s0_2
interface v0_2
