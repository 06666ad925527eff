// kotlin-reflect's toDescriptorVisibility (parked in a Glide package): Java modifier bits to a descriptor visibility.
package com.bumptech.glide

import java.lang.reflect.Modifier
import oi.q_2

object d_2 {
    @JvmStatic
    fun C0(modifiers: Int): q_2 = when {
        Modifier.isPublic(modifiers) -> q_2("public")
        Modifier.isPrivate(modifiers) -> q_2("private")
        Modifier.isProtected(modifiers) -> if (Modifier.isStatic(modifiers)) wi.t_2.b else wi.t_2.c
        else -> q_2("package")
    }
}
