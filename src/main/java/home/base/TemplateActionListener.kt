/*
 * Template actions for screens. By default, selecting a template goes through TemplateNavigator,
 * and each implementer supplies the other actions.
 */
package home.base

import app.valvotec.reflect.LazyDescriptorTask
import ixvelio.app.valvotec.data.template.Template
import navigation.TemplateNavigator

interface TemplateActionListener {
    fun onTemplateSelected(template: Template) = TemplateNavigator.onTemplateClick(this, template)

    fun setPresenter(presenter: LazyDescriptorTask?)

    fun showTemplateOptions(template: Template)

    fun openPremiumPlan(source: String?)

    fun openLayerEditor(template: Template)
}
