// kotlin-reflect's Annotations.EMPTY.
package f8

object a_2 {
    /**
     * An empty list of Java annotations, unlike kotlin-reflect's EMPTY, which holds annotation
     * descriptors.
     */
    @JvmField val m: List<Annotation> = emptyList()
}
