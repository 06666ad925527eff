/*
 * A property delegate that reads a fragment argument by key. It returns the default when the
 * fragment has no arguments or the key is absent or null.
 */
package common

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ArgumentDelegate<T>(private val key: String, private val default: T?) : ReadOnlyProperty<Fragment, T?> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? =
        thisRef.arguments?.get(key) as T? ?: default
}
