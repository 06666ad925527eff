// kotlinx.serialization name: al.g_2 is SerialDescriptor.
package al

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
