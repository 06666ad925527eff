// kotlinx.serialization name: fl.b_2.a is the empty SerializersModule.
package fl

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object b_2 {
    @JvmField val a: SerializersModule = EmptySerializersModule()
}
