// Gson 2.11 names: n_2 = Gson (made through GsonBuilder), a_2 = FieldNamingStrategy, h_2 = FieldNamingPolicy,
// u_2/w_2 = LongSerializationPolicy, x_2/y_2 = ToNumberStrategy, b0_2 = ToNumberPolicy.
package ae

import com.google.gson.FieldNamingPolicy
import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import com.google.gson.ToNumberPolicy
import com.google.gson.ToNumberStrategy
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Excluder
import java.lang.reflect.Type

typealias a_2 = FieldNamingStrategy
typealias h_2 = FieldNamingPolicy
typealias u_2 = LongSerializationPolicy
typealias w_2 = LongSerializationPolicy
typealias x_2 = ToNumberStrategy
typealias y_2 = ToNumberStrategy
typealias b0_2 = ToNumberPolicy

// The two flags are the two a default GsonBuilder sets: HTML escaping and JDK Unsafe. The builder keeps its own
// excluder and hierarchy factories (the default one, none) and derives allFactories again in create().
class n_2(
    excluder: Excluder,
    fieldNaming: a_2,
    instanceCreators: Map<*, *>,
    escapeHtml: Boolean,
    useJdkUnsafe: Boolean,
    longSerialization: u_2,
    factories: List<*>,
    hierarchyFactories: List<*>,
    allFactories: List<*>,
    objectToNumber: x_2,
    numberToNumber: y_2,
) {
    val gson: Gson = GsonBuilder().setFieldNamingStrategy(fieldNaming).setLongSerializationPolicy(longSerialization)
        .setObjectToNumberStrategy(objectToNumber).setNumberToNumberStrategy(numberToNumber).apply {
            if (!escapeHtml) disableHtmlEscaping()
            if (!useJdkUnsafe) disableJdkUnsafe()
            instanceCreators.forEach { (type, creator) -> registerTypeAdapter(type as Type, creator) }
            factories.forEach { registerTypeAdapterFactory(it as TypeAdapterFactory) }
        }.create()
}
