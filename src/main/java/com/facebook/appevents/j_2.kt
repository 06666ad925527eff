package com.facebook.appevents

import common.AnalyticsEvent
import common.orFalse
import ixvelio.app.valvotec.screen.home.main.HomeActivity

// Static helpers of the home screen that the shrinker merged into one holder.
object j_2 {
    @JvmStatic
    fun I(value: Boolean?): Boolean = value.orFalse()

    @JvmStatic
    fun M(activity: HomeActivity) = AnalyticsEvent("APP_OPEN", activity.tracker.screenName).log()

    @JvmStatic
    fun t(activity: HomeActivity) = activity.showAddPhotoPanel()
}
