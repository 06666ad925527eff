/*
 * Resolves the HomeTemplatesViewModel for the given home activity through Koin each time it is
 * invoked.
 */
package common

import home.base.HomeTemplatesViewModel
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ActivityInitializer(val activity: HomeActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = activity.getViewModel<HomeTemplatesViewModel>()
}
