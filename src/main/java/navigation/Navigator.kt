package navigation

import ixvelio.app.valvotec.screen.home.main.HomeActivity

// Navigation from the home screen.
class Navigator(val activity: HomeActivity)
