package ixvelio.app.valvotec

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

// Robolectric's runner, loading kotlin.* classes in the sandbox too: the app's own kotlin.jvm.internal.k_2 must
// see the same coroutine and AndroidX classes as the code that calls it.
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .apply { packagesToNotAcquire.remove("kotlin.") }
            .build()
}
