// kotlinx.serialization enum names: f0_2 holds what EnumSerializer holds (values, overridden descriptor), e0_2 is an EnumDescriptor.
package cl

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class f0_2(@JvmField val c: Array<out Enum<*>>, @JvmField val d: SerialDescriptor? = null)

@OptIn(InternalSerializationApi::class)
class e0_2(serialName: String, elementsCount: Int) : PluginGeneratedSerialDescriptor(serialName, null, elementsCount) {
    override val kind: SerialKind get() = SerialKind.ENUM

    fun j(name: String, isOptional: Boolean) = addElement(name, isOptional)
}
