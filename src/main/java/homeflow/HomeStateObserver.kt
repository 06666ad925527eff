/*
 * Forwards premium status changes to the home screen's setPremium.
 */
package homeflow

import ixvelio.app.valvotec.screen.home.main.HomeActivity

class HomeStateObserver(val activity: HomeActivity, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isPremium: Boolean) = activity.setPremium(isPremium)
}
