package common

import androidx.core.os.bundleOf

// An analytics event, sent through the analytics SDK when logged.
class AnalyticsEvent(val name: String, private val screen: String) {
    fun log() {
        jb.a_2.a().a.zzy(name, bundleOf("screen" to screen))
    }
}

object Tracker

fun Tracker.backClickEvent() = AnalyticsEvent("TEMPLATE_CATEGORY_CLICK_BACK", "template_category")

fun Tracker.screenViewEvent() = AnalyticsEvent("SCREEN_VIEW", "template_category")
