// Stdlib name: fi.d_2 is kotlin.reflect.KClass.
package fi

typealias d_2<T> = kotlin.reflect.KClass<T & Any>
