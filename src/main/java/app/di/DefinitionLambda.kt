/*
 * Implements one two-argument function whose behaviour is picked by the id fixed at construction:
 * invoke switches on id, and the companion keeps one shared instance per id from 0 to 29. Ids 0
 * and 1 fold coroutine context elements through combine, and 2 to 9 are small helpers, two of them
 * serializer lookups. Ids 10 to 28 treat p1 as a scope and build objects, pulling earlier-built
 * dependencies out of it with scope.a(null, Type::class, null). Several bodies therefore depend on
 * others being resolvable in the same scope: 13 asks for types that 16, 17, 19, 20, 21 and 22
 * build, 16 needs the File from 15, and 26 needs the j0_2 from 13 and the converter factory from
 * 25.
 */
package app.di

import a1.j1_2

import com.google.gson.FieldNamingPolicy
import com.google.gson.FieldNamingStrategy
import com.google.gson.LongSerializationPolicy
import com.google.gson.ToNumberPolicy
import com.google.gson.ToNumberStrategy
import com.google.gson.internal.Excluder

import android.content.Context
import android.content.SharedPreferences

import com.lyft.kronos.DefaultParam

import common.Config
import common.ImageFileHelper

import consent.ConsentHelper
import consent.ConsentManager

import device.DeviceInfo

import gl.i0_2
import gl.j0_2

import java.io.File
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule

import module.NetworkEventListener

import network.DefaultInterceptor
import network.SessionAuthenticator
import network.SessionInterceptor
import network.SessionRepository

import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.internal.checkDuration
import okhttp3.logging.HttpLoggingInterceptor

import pk.c0_2

import resources.ResourceProvider

import ixvelio.app.valvotec.R

import uk.z_2

import vm.a0_2
import vm.m0_2
import vm.r0_2

import retrofit2.converter.gson.GsonConverterFactory

// One class serves many two-argument lambdas and dependency definitions; [id] selects the body.
class DefinitionLambda(@JvmField val id: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Only id 0 uses the merge that keeps the ContinuationInterceptor outermost; every other id,
     * including 1 from invoke, falls back to acc.plus(element).
     */
    fun combine(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        when (id) {
            0 -> {
                // Removing the element's own key first means an entry already in acc under the
                // same key is dropped, so the new element replaces it rather than appearing twice.
                val minusKey = acc.minusKey(element.key)
                // If nothing else remains, the element is returned by itself with no CombinedContext
                // wrapper.
                if (minusKey === EmptyCoroutineContext) return element
                val key = ContinuationInterceptor
                val found = minusKey.get(key)
                // With no interceptor present there is nothing to reorder, so the element is
                // simply paired with what remains.
                if (found == null) return CombinedContext(element, minusKey)
                // The ContinuationInterceptor entry is taken out and re-added as the first argument
                // of the outer CombinedContext, so it stays outermost whatever order elements
                // arrive in.
                val left = minusKey.minusKey(key)
                // When the interceptor was the only other entry, it is paired directly with the
                // element.
                if (left === EmptyCoroutineContext) return CombinedContext(found, element)
                // Example: acc holds a Job and an interceptor D, element is N; minusKey is still
                // Job plus D, found is D, left is Job, and the result is CombinedContext(D,
                // CombinedContext(N, Job)).
                return CombinedContext(found, CombinedContext(element, left))
            }
            else -> return acc.plus(element)
        }
    }

    /**
     * Both branches resolve the serializer the same way; id 8 returns c0_2.e0's result as is,
     * while any other id passes a non-null result through r6.a_2.n and keeps null as null.
     */
    fun serializer(clazz: KClass<*>, types: List<*>): KSerializer<*>? {
        when (id) {
            8 -> {
                // The !! throws a NullPointerException if c0_2.n0 returns null, so a failed lookup
                // of the type arguments surfaces as an exception, not as a null serializer.
                val serializers = c0_2.n0(EmptySerializersModule(), types, true)!!
                return c0_2.e0(clazz, types, serializers)
            }
            else -> {
                val serializers = c0_2.n0(EmptySerializersModule(), types, true)!!
                val serializer = c0_2.e0(clazz, types, serializers)
                return if (serializer != null) r6.a_2.n(serializer) else null
            }
        }
    }

    /**
     * p2 is read only by ids 0, 1, 3, 8 and 9; the builder bodies from 10 to 28 use p1 alone.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                // Ids 0 and 1 share these casts; they differ only in which branch of combine their
                // id selects.
                val acc = p1 as CoroutineContext
                return combine(p2 as CoroutineContext.Element, acc)
            }
            1 -> {
                val acc = p1 as CoroutineContext
                return combine(p2 as CoroutineContext.Element, acc)
            }
            // A p1 that is not a Boolean throws ClassCastException; p2 is ignored.
            2 -> return p1 as Boolean
            // Structural equality, so two nulls compare equal and the result is boxed as a
            // Boolean.
            3 -> return p1 == p2
            // toInt truncates before adding, so a Double of 2.9 yields 3, and a Long outside the
            // Int range wraps before the increment.
            4 -> return (p1 as Number).toInt() + 1
            5 -> return p1
            6 -> {
                // The value of j1_2.u is discarded; the lambda always returns null.
                j1_2.u(p1)
                return null
            }
            7 -> return p1 as z_2
            8 -> return serializer(p1 as KClass<*>, p2 as List<*>)
            9 -> return serializer(p1 as KClass<*>, p2 as List<*>)
            10 -> {
                // A p1 that is not an sm.b_2 makes this and every later builder body throw
                // ClassCastException.
                val scope = p1 as sm.b_2
                return ResourceProvider(c0_2.m(scope))
            }
            11 -> {
                val scope = p1 as sm.b_2
                return ConsentHelper(c0_2.m(scope))
            }
            12 -> {
                val scope = p1 as sm.b_2
                val context = c0_2.m(scope)
                // The ConsentHelper comes from the scope rather than being constructed here, so
                // the manager receives whichever instance the scope resolves, such as one built by
                // id 11.
                val consentHelper = scope.a(null, ConsentHelper::class, null) as ConsentHelper
                return ConsentManager(context, consentHelper)
            }
            13 -> {
                val scope = p1 as sm.b_2
                // Each lookup is cast to a non-null type, so a null result from scope.a makes the
                // cast throw before the builder is touched.
                val cache = scope.a(null, Cache::class, null) as Cache
                val httpLoggingInterceptor = scope.a(null, HttpLoggingInterceptor::class, null) as HttpLoggingInterceptor
                val sessionInterceptor = scope.a(null, SessionInterceptor::class, null) as SessionInterceptor
                val authenticator = scope.a(null, SessionAuthenticator::class, null) as SessionAuthenticator
                val baseInterceptor = scope.a(null, Interceptor::class, null) as Interceptor
                val defInterceptor = scope.a(null, DefaultInterceptor::class, null) as DefaultInterceptor
                val extraInterceptor = scope.a(null, t7.a_2::class, null) as t7.a_2
                val builder = i0_2()
                builder.k = cache
                // The logging interceptor goes straight into list d, ahead of the four added
                // through builder.a afterwards; those four keep the order of these calls.
                builder.d.add(httpLoggingInterceptor)
                builder.a(baseInterceptor)
                builder.a(sessionInterceptor)
                builder.a(defInterceptor)
                builder.a(extraInterceptor)
                builder.g = authenticator
                val unit = TimeUnit.SECONDS
                // Config.current() is read once per setting; a null timeout falls back to 15
                // seconds, and the same value feeds b, c and A.
                builder.b(Config.current().requestTimeoutInSecond ?: 15L, unit)
                builder.c(Config.current().requestTimeoutInSecond ?: 15L, unit)
                // checkDuration converts the value to milliseconds, so 15 seconds becomes 15000,
                // and it rejects a negative duration with an exception.
                builder.A = checkDuration("timeout", Config.current().requestTimeoutInSecond ?: 15L, unit)
                builder.e = androidx.core.app.h_2(NetworkEventListener(), 29)
                // Every invocation creates a new builder and a new NetworkEventListener, so a
                // scope that calls this body twice gets two separate j0_2 objects.
                return j0_2(builder)
            }
            14 -> {
                val scope = p1 as sm.b_2
                val imageLoader = k5.f_2(c0_2.l(scope))
                val defaults = imageLoader.b
                // The copy keeps every value from defaults except the fourteenth, which is set to
                // 1.
                imageLoader.b = u5.a_2(
                    defaults.a,
                    defaults.b,
                    defaults.c,
                    defaults.d,
                    defaults.e,
                    defaults.f,
                    defaults.g,
                    defaults.h,
                    defaults.i,
                    defaults.j,
                    defaults.k,
                    defaults.l,
                    defaults.m,
                    1,
                    defaults.o,
                )
                val old = imageLoader.c
                // Only the third value changes, to false; the other four are carried over from the
                // old object.
                imageLoader.c = y5.i_2(
                    old.a,
                    old.b,
                    false,
                    old.d,
                    old.e,
                )
                // Both field replacements must happen before a() is called, or the built object
                // would use the unmodified b and c.
                return imageLoader.a()
            }
            15 -> {
                val scope = p1 as sm.b_2
                val context = c0_2.m(scope)
                // The directory sits under the app's cache directory, and the return value of
                // mkdir is ignored, so an existing directory or a failed creation still returns
                // the same File.
                val cacheDirectory = File(context.cacheDir, "HttpCache")
                cacheDirectory.mkdir()
                return cacheDirectory
            }
            16 -> {
                val scope = p1 as sm.b_2
                val cacheDirectory = scope.a(null, File::class, null) as File
                // The Cache size limit is in bytes, so 10000000 is 10,000,000 bytes, about 9.5
                // MiB.
                return Cache(cacheDirectory, 10000000L)
            }
            17 -> {
                val interceptor = HttpLoggingInterceptor()
                // Level NONE means the interceptor that 13 installs logs nothing until this level
                // is raised.
                interceptor.level = HttpLoggingInterceptor.Level.NONE
                return interceptor
            }
            18 -> {
                val scope = p1 as sm.b_2
                // The repository receives the xe.a_2 resolved from the scope, which is the type
                // built by 27, so 27 must be resolvable wherever this runs.
                val clock = scope.a(null, xe.a_2::class, null) as xe.a_2
                return SessionRepository(clock, c0_2.l(scope))
            }
            19 -> {
                val scope = p1 as sm.b_2
                val repository = scope.a(null, SessionRepository::class, null) as SessionRepository
                // The interceptor and the authenticator from 20 both take the SessionRepository
                // from the scope, so they share whatever instance it resolves.
                return SessionInterceptor(repository, c0_2.l(scope))
            }
            20 -> {
                val scope = p1 as sm.b_2
                val repository = scope.a(null, SessionRepository::class, null) as SessionRepository
                return SessionAuthenticator(repository)
            }
            21 -> {
                return DefaultInterceptor()
            }
            22 -> {
                val scope = p1 as sm.b_2
                return t7.a_2(c0_2.l(scope))
            }
            23 -> {
                val scope = p1 as sm.b_2
                return DeviceInfo(c0_2.l(scope))
            }
            24 -> {
                val excluder = Excluder.DEFAULT
                val longSerialization: LongSerializationPolicy = LongSerializationPolicy.DEFAULT
                val fieldNaming: FieldNamingStrategy = FieldNamingPolicy.IDENTITY
                val instanceCreators = HashMap<Any, Any>()
                val factories = ArrayList<Any>()
                val hierarchyFactories = ArrayList<Any>()
                val objectStrategy: ToNumberStrategy = ToNumberPolicy.DOUBLE
                val numberStrategy: ToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER
                val size = factories.size
                // Both source lists are empty here, so capacity is 0 + 0 + 3 = 3 and allFactories
                // ends up empty; with entries, user factories come first in reverse order, then
                // hierarchy factories in reverse order.
                val capacity = hierarchyFactories.size + size + 3
                val allFactories = ArrayList<Any>(capacity)
                allFactories.addAll(factories)
                Collections.reverse(allFactories)
                val reversedHierarchy = ArrayList<Any>(hierarchyFactories)
                Collections.reverse(reversedHierarchy)
                allFactories.addAll(reversedHierarchy)
                return ae.n_2(
                    excluder,
                    fieldNaming,
                    instanceCreators,
                    true,
                    true,
                    longSerialization,
                    factories,
                    hierarchyFactories,
                    allFactories,
                    objectStrategy,
                    numberStrategy,
                )
            }
            25 -> {
                val scope = p1 as sm.b_2
                val gson = scope.a(null, ae.n_2::class, null) as ae.n_2
                // The factory wraps the gson field of the ae.n_2 that the scope resolves, which id
                // 24 builds.
                return GsonConverterFactory.create(gson.gson)
            }
            26 -> {
                val scope = p1 as sm.b_2
                val app: Context = c0_2.l(scope)
                val client = scope.a(null, j0_2::class, null) as j0_2
                val converterFactory = scope.a(null, GsonConverterFactory::class, null) as GsonConverterFactory
                val platform = m0_2.c
                val converterFactories = ArrayList<Any>()
                val callAdapterFactories = ArrayList<Any>()
                // The base URL is read from a string resource on each call; toHttpUrl throws
                // IllegalArgumentException if it does not parse.
                val baseUrl = app.getString(R.string.base_endpoint)
                Objects.requireNonNull(baseUrl, "baseUrl == null")
                val httpUrl = baseUrl.toHttpUrl()
                val pathSegments = httpUrl.pathSegments
                // A trailing slash leaves an empty last path segment: a path of /api/ gives
                // segments api and an empty string and passes, while /api gives only api and
                // throws.
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $httpUrl")
                }
                converterFactories.add(converterFactory)
                val executor = platform.a()
                val adapterFactories = ArrayList<Any>(callAdapterFactories)
                val defaultAdapterFactory = vm.n_2(executor)
                // The platform's a flag sets whether vm.i_2.a precedes the default adapter factory
                // and whether a0_2.a is appended to the converters.
                val platformFlag = if (platform.a) 1 else 0
                adapterFactories.addAll(
                    if (platformFlag != 0) Arrays.asList<vm.e_2>(vm.i_2.a, defaultAdapterFactory)
                    else Collections.singletonList<vm.e_2>(defaultAdapterFactory)
                )
                // The capacity matches exactly what is added: vm.c_2 first, then the Gson factory,
                // then a0_2.a only when the flag is 1, so two or three entries.
                val allConverterFactories = ArrayList<Any>(converterFactories.size + 1 + platformFlag)
                allConverterFactories.add(vm.c_2())
                allConverterFactories.addAll(converterFactories)
                allConverterFactories.addAll(
                    if (platformFlag != 0) Collections.singletonList<Any>(a0_2.a)
                    else Collections.emptyList<Any>()
                )
                // Both lists are wrapped unmodifiable before they reach r0_2.
                val converters = Collections.unmodifiableList(allConverterFactories)
                val adapters = Collections.unmodifiableList(adapterFactories)
                return r0_2(client, httpUrl, converters, adapters, executor)
            }
            27 -> {
                val scope = p1 as sm.b_2
                val context: Context = c0_2.l(scope)
                val ntpHosts = DefaultParam.NTP_HOSTS
                val requestTimeoutMs = DefaultParam.TIMEOUT_MS
                val minWaitTimeMs = DefaultParam.MIN_WAIT_TIME_BETWEEN_SYNC_MS
                val cacheExpirationMs = DefaultParam.CACHE_EXPIRATION_MS
                val maxResponseTimeMs = DefaultParam.MAX_NTP_RESPONSE_TIME_MS
                val systemClock = ma.e_2()
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("com.lyft.kronos.shared_preferences", Context.MODE_PRIVATE)
                val preference = com.facebook.a_2(sharedPreferences)
                // A local clock that is itself an xe.a_2 is rejected, because xe.a_2 is the type
                // this body wraps around the local clock.
                if ((systemClock as Any) is xe.a_2) {
                    throw IllegalArgumentException("Local clock should implement Clock instead of KronosClock")
                }
                val client = ye.a_2(systemClock, c8.g_2(), b8.n_2())
                val responseCache = ye.b_2(preference, systemClock)
                // All timing values and hosts are the library defaults; changing sync behaviour
                // means replacing these arguments.
                val service = ye.d_2(
                    client,
                    systemClock,
                    responseCache,
                    ntpHosts,
                    requestTimeoutMs,
                    minWaitTimeMs,
                    cacheExpirationMs,
                    maxResponseTimeMs,
                )
                return xe.a_2(service, systemClock)
            }
            28 -> {
                val scope = p1 as sm.b_2
                return ImageFileHelper(c0_2.l(scope))
            }
            else -> return Config
        }
    }

    /**
     * Each field is a shared instance whose id picks its branch in invoke and combine, so renaming
     * a field changes nothing, but changing its id changes its behaviour.
     */
    companion object {
        @JvmField
        val mergeContexts = DefinitionLambda(0)

        @JvmField
        val accumulateContext = DefinitionLambda(1)

        @JvmField
        val keepBoolean = DefinitionLambda(2)

        @JvmField
        val equalsPair = DefinitionLambda(3)

        @JvmField
        val incrementInt = DefinitionLambda(4)

        @JvmField
        val returnFirst = DefinitionLambda(5)

        @JvmField
        val discardArg = DefinitionLambda(6)

        @JvmField
        val keepAccumulator = DefinitionLambda(7)

        @JvmField
        val createSerializer = DefinitionLambda(8)

        @JvmField
        val createNullableSerializer = DefinitionLambda(9)

        @JvmField
        val resourceProvider = DefinitionLambda(10)

        @JvmField
        val consentHelper = DefinitionLambda(11)

        @JvmField
        val consentManager = DefinitionLambda(12)

        @JvmField
        val client = DefinitionLambda(13)

        @JvmField
        val imageLoader = DefinitionLambda(14)

        @JvmField
        val cacheDirectory = DefinitionLambda(15)

        @JvmField
        val cache = DefinitionLambda(16)

        @JvmField
        val loggingInterceptor = DefinitionLambda(17)

        @JvmField
        val repository = DefinitionLambda(18)

        @JvmField
        val sessionInterceptor = DefinitionLambda(19)

        @JvmField
        val authenticator = DefinitionLambda(20)

        @JvmField
        val defInterceptor = DefinitionLambda(21)

        @JvmField
        val extraInterceptor = DefinitionLambda(22)

        @JvmField
        val deviceInfo = DefinitionLambda(23)

        @JvmField
        val gson = DefinitionLambda(24)

        @JvmField
        val converterFactory = DefinitionLambda(25)

        @JvmField
        val retrofit = DefinitionLambda(26)

        @JvmField
        val clock = DefinitionLambda(27)

        @JvmField
        val imageFileHelper = DefinitionLambda(28)

        @JvmField
        val appConfig = DefinitionLambda(29)
    }
}
