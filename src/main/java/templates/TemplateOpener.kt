/*
 * Opens the layer editor for a template through the given HomeActivity.
 */
package templates

import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.home.main.HomeActivity

object TemplateOpener {
    fun open(activity: HomeActivity, template: Template) = activity.openLayerEditor(template)
}
