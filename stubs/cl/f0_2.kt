// kotlinx.serialization's EnumSerializer as renamed, holding what the descriptor lazy reads: c = the constants, d = the overridden descriptor.
package cl

import kotlinx.serialization.descriptors.SerialDescriptor

class f0_2(@JvmField val c: Array<out Enum<*>>, @JvmField val d: SerialDescriptor? = null)
