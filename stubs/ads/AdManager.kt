// Stand-in for the ad SDK's manager and interstitial ad: no ad SDK here, so ads are off and show displays nothing.
package ads

import android.app.Activity

class AdManager {
    val interstitialAd = InterstitialAd()

    fun isAdEnabled() = false
}

class InterstitialAd {
    fun show(activity: Activity, onFinished: (Boolean) -> Unit) = onFinished(false)
}
