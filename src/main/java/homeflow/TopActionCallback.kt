/*
 * Forwards a clicked category to the home screen's onCategoryClick handler.
 */
package homeflow

import ixvelio.app.valvotec.data.HomeTemplateCategory
import ixvelio.app.valvotec.screen.home.main.HomeActivity

class TopActionCallback(val activity: HomeActivity, val kind: Int) : (HomeTemplateCategory) -> Unit {
    override fun invoke(item: HomeTemplateCategory) = activity.onCategoryClick(item)
}
