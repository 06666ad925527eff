// Plain stand-in for the runtime protection hook: it checks and decodes nothing.
package protection.runtime

import android.app.Activity

object ActivityGuard {
    @JvmStatic
    fun process(activity: Activity) {}
}
