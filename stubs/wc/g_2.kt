// Stdlib and kotlin-reflect helpers merged by the shrinker: the parameter null check and a Java member's modifiers.
package wc

import kotlin.jvm.internal.Intrinsics
import ui.ReflectJavaConstructor

object g_2 {
    @JvmStatic
    fun q(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

    @JvmStatic
    fun E(member: ReflectJavaConstructor): Int = member.a.modifiers
}
