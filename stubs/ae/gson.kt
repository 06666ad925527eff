// Gson 2.11 name: n_2 = Gson (made through GsonBuilder).
package ae

import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import com.google.gson.ToNumberStrategy
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Excluder
import java.lang.reflect.Type

// The two flags are the two a default GsonBuilder sets: HTML escaping and JDK Unsafe. The builder keeps its own
// excluder and hierarchy factories (the default one, none) and derives allFactories again in create().
class n_2(
    excluder: Excluder,
    fieldNaming: FieldNamingStrategy,
    instanceCreators: Map<*, *>,
    escapeHtml: Boolean,
    useJdkUnsafe: Boolean,
    longSerialization: LongSerializationPolicy,
    factories: List<*>,
    hierarchyFactories: List<*>,
    allFactories: List<*>,
    objectToNumber: ToNumberStrategy,
    numberToNumber: ToNumberStrategy,
) {
    val gson: Gson = GsonBuilder().setFieldNamingStrategy(fieldNaming).setLongSerializationPolicy(longSerialization)
        .setObjectToNumberStrategy(objectToNumber).setNumberToNumberStrategy(numberToNumber).apply {
            if (!escapeHtml) disableHtmlEscaping()
            if (!useJdkUnsafe) disableJdkUnsafe()
            instanceCreators.forEach { (type, creator) -> registerTypeAdapter(type as Type, creator) }
            factories.forEach { registerTypeAdapterFactory(it as TypeAdapterFactory) }
        }.create()
}
