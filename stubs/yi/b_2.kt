// kotlin-reflect's JavaClassConstructorDescriptor as a plain stand-in: it keeps what it is created and initialized with.
package yi

class b_2(@JvmField val owner: Any, @JvmField val annotations: Any, @JvmField val isPrimary: Boolean, @JvmField val source: Any) {
    var valueParameters: List<*> = emptyList<Any?>()
    var visibility: oi.q_2? = null
    var typeParameters: List<*> = emptyList<Any?>()
    var hasStableParameterNames = false
    var hasSynthesizedParameterNames = false
    var returnType: Any? = null

    fun z0(valueParameters: List<*>, visibility: oi.q_2, typeParameters: List<*>) {
        this.valueParameters = valueParameters
        this.visibility = visibility
        this.typeParameters = typeParameters
    }

    /**
     * Here y0 sets no type parameters, unlike kotlin-reflect, which takes the owning class's
     * declared ones.
     */
    fun y0(valueParameters: List<*>, visibility: oi.q_2) = z0(valueParameters, visibility, emptyList<Any?>())

    fun s0(value: Boolean) { hasStableParameterNames = value }

    fun t0(value: Boolean) { hasSynthesizedParameterNames = value }

    fun u0(type: Any?) { returnType = type }

    companion object {
        @JvmStatic
        fun B0(owner: Any, annotations: Any, isPrimary: Boolean, source: Any) = b_2(owner, annotations, isPrimary, source)
    }
}
