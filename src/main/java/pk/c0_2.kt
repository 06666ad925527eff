/*
 * Static helpers for Koin scopes, template flags, geometry, dp conversion and serializer lookup.
 */
package pk

import android.app.Application
import android.content.Context
import common.dpToPx
import ixvelio.app.valvotec.data.template.Template
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext

// Static helpers that the shrinker merged into one holder (app and library ones).
object c0_2 {
    /**
     * Both m and l throw if Koin was started without an Android context.
     */
    @JvmStatic
    fun m(scope: sm.b_2): Context = scope.scope.androidContext()

    @JvmStatic
    fun l(scope: sm.b_2): Application = scope.scope.androidApplication()

    @JvmStatic
    fun b0(template: Template): Boolean = template.shouldPickImage == true

    /**
     * Reads the list as left, top, right, bottom: [1, 2, 3, 4] gives Rect(1, 2, 3, 4); a null list
     * gives null.
     */
    @JvmStatic
    fun x0(box: List<Int>?): android.graphics.Rect? = box?.let { android.graphics.Rect(it[0], it[1], it[2], it[3]) }

    @JvmStatic
    fun A(dp: Float): Int = dp.dpToPx()

    /**
     * With failOnMissing a missing serializer throws; otherwise the first type without one makes
     * the whole result null.
     */
    @JvmStatic
    fun n0(module: kotlinx.serialization.modules.SerializersModule, types: List<*>, failOnMissing: Boolean): List<kotlinx.serialization.KSerializer<Any?>>? =
        types.map { it as kotlin.reflect.KType; if (failOnMissing) module.serializer(it) else module.serializerOrNull(it) ?: return null }

    /**
     * Looks clazz up in an empty module with the given argument serializers; any
     * SerializationException yields null.
     */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    @JvmStatic
    fun e0(clazz: kotlin.reflect.KClass<*>, types: List<*>, serializers: List<kotlinx.serialization.KSerializer<*>>): kotlinx.serialization.KSerializer<*>? =
        try { kotlinx.serialization.modules.EmptySerializersModule().serializer(clazz, serializers, false) } catch (e: kotlinx.serialization.SerializationException) { null }
}
