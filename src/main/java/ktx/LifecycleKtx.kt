/*
 * Analytics and lifecycle shortcuts: a SCREEN_VIEW event named by a tracker's screenName, and an
 * owner's lifecycleScope.
 */
package ktx

import analytics.ScreenTracker
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import common.AnalyticsEvent

object LifecycleKtx {
    fun eventsFor(tracker: ScreenTracker) = AnalyticsEvent("SCREEN_VIEW", tracker.screenName)

    fun lifecycleScopeOf(owner: LifecycleOwner) = owner.lifecycleScope
}
