// Stdlib and kotlin-reflect helpers merged by the shrinker: the parameter null check and a Java member's modifiers.
package wc

import kotlin.jvm.internal.Intrinsics
import ui.ReflectJavaConstructor

object g_2 {
    // Throws a NullPointerException naming the parameter when the value is null.
    @JvmStatic
    fun q(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

    // The Java visibility of the member, as its modifier bits.
    @JvmStatic
    fun E(member: ReflectJavaConstructor): Int = member.a.modifiers
}
