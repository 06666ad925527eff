// kotlinx.serialization names: al.g_2 is SerialDescriptor, al.n_2.d the ENUM serial kind.
package al

import kotlinx.serialization.descriptors.SerialKind

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor

object n_2 {
    @JvmField val d: SerialKind = SerialKind.ENUM
}
