/*
 * Function object that inflates the home view binding with the activity's layout inflater; kind is
 * only stored.
 */
package widgets

import ixvelio.app.valvotec.databinding.ActivityHomeBinding
import ixvelio.app.valvotec.screen.home.main.HomeActivity

class BindingInitializer(val activity: HomeActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ActivityHomeBinding.inflate(activity.layoutInflater)
}
