/*
 * Resolves the ConsentManager from Koin through the home activity each time it is invoked.
 */
package di

import consent.ConsentManager
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import org.koin.android.ext.android.get

class ScopedInstanceProvider(val activity: HomeActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = activity.get<ConsentManager>()
}
