// kotlinx.serialization name: r6.a_2.n is the builtins' `nullable`.
package r6

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun n(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
