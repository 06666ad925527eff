// kotlinx.serialization PolymorphicSerializer as renamed; b is the body of its lazy descriptor for the base class.
package hm

import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

class a_2 {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun b(self: a_2, baseClass: KClass<*>): SerialDescriptor = PolymorphicSerializer(baseClass as KClass<Any>).descriptor
    }
}
