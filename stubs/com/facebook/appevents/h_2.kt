// kotlin-reflect's resolveAnnotations (parked in a Facebook package): the annotations declared on the Java member.
package com.facebook.appevents

import ui.ReflectJavaConstructor

object h_2 {
    @JvmStatic
    fun E(context: u0.d_2, owner: ReflectJavaConstructor): List<Annotation> = owner.a.declaredAnnotations.toList()
}
