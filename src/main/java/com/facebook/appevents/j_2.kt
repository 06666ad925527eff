package com.facebook.appevents

import common.AnalyticsEvent
import ixvelio.app.valvotec.screen.home.main.HomeActivity

// Static helpers of the home screen that the shrinker merged into one holder.
object j_2 {
    @JvmStatic
    fun I(value: Boolean?): Boolean = value ?: false

    // Logs the app's opening on the home screen.
    @JvmStatic
    fun M(activity: HomeActivity) = AnalyticsEvent("APP_OPEN", activity.tracker.screenName).log()

    // The home screen starts on its add-photo panel.
    @JvmStatic
    fun t(activity: HomeActivity) = activity.showAddPhotoPanel()
}
