/*
 * Screen tracker whose name, "home", labels its screen-view events.
 */
package tracking

import analytics.ScreenTracker

object HomeTracker : ScreenTracker {
    override val screenName = "home"
}
