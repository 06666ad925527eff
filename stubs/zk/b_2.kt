// kotlinx.serialization name: zk.b_2 is KSerializer.
package zk

typealias b_2 = kotlinx.serialization.KSerializer<*>
