package homeflow

import ixvelio.app.valvotec.screen.home.main.HomeActivity

// Premium state changes of the home screen.
class HomeStateObserver(val activity: HomeActivity, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isPremium: Boolean) = activity.setPremium(isPremium)
}
