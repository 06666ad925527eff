// kotlin-reflect's JavaResolverComponents and type parameter resolvers as plain stand-ins.
package zi

import ui.ReflectJavaConstructor

// b = class finder, j = source element factory, r = signature enhancement, x = synthetic parts provider.
class a_2(
    @JvmField val b: Any?,
    @JvmField val j: z7.d_2 = z7.d_2(),
    @JvmField val r: SignatureEnhancement = SignatureEnhancement { _, descriptors -> descriptors },
    @JvmField val x: uj.a_2 = uj.a_2 { _, _ -> },
) {
    fun interface SignatureEnhancement {
        fun t(context: u0.d_2, descriptors: Collection<*>): Iterable<*>
    }
}

// TypeParameterResolver: e gives the descriptor of a Java type parameter, or null.
fun interface g_2 {
    fun e(typeParameter: Any?): Any?
}

// Resolves the member's own type parameters, indexed after the class's ones; others go to the enclosing context.
class e_2(private val context: u0.d_2, containingDeclaration: yi.b_2, private val owner: ReflectJavaConstructor, private val offset: Int) : g_2 {
    override fun e(typeParameter: Any?): Any? {
        val index = owner.typeParameters.indexOf(typeParameter)
        return if (index < 0) context.c.e(typeParameter) else IndexedValue(offset + index, typeParameter)
    }
}
