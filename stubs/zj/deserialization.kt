// kotlin-reflect metadata deserialization (DeserializationContext, -Components, annotation loader) as plain stand-ins.
package zj

// A deserializer holding its context.
class h0_2(@JvmField val a: DeserializationContext)

// b = components, c = name resolver.
class DeserializationContext(@JvmField val b: l_2, @JvmField val c: jj.f_2)

// e = the annotation loader.
class l_2(@JvmField val e: AnnotationLoader) {
    interface AnnotationLoader {
        fun e(proto: hj.q0_2, nameResolver: jj.f_2): List<*>

        fun a(container: Any?, proto: hj.t_2): Iterable<*>
    }
}
