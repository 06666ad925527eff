// Koin 3.5 name: sm.b_2 adapts org.koin.core.scope.Scope (a() resolves from it, h is its parameter stack).
package sm

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

@OptIn(KoinInternalApi::class)
class b_2(val scope: Scope) {
    fun a(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): Any? =
        scope.get<Any?>(clazz, qualifier, parameters)

    // This thread's parameter stack of the scope, made on first use as Koin makes it.
    val h: ArrayDeque<ParametersHolder>
        get() = scope._parameterStackLocal.get() ?: ArrayDeque<ParametersHolder>().also { scope._parameterStackLocal.set(it) }
}
