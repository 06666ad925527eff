// kotlin-reflect's LazyJavaResolverContext as a plain stand-in: components, type parameter resolver, qualifiers and a type resolver.
package u0

class d_2(@JvmField val b: zi.a_2, @JvmField val c: zi.g_2, @JvmField val d: lh.g_2) {
    @JvmField val f = dd.t_2()
}
