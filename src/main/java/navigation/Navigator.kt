/*
 * Holds the HomeActivity it was made with and has no behaviour.
 */
package navigation

import ixvelio.app.valvotec.screen.home.main.HomeActivity

class Navigator(val activity: HomeActivity)
