package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import home.base.TemplateActionListener
import homeflow.HomeScreenListener
import ixvelio.app.valvotec.data.template.Template
import widgets.MessageDialog

object TemplateNavigator {
    // The options of a template; choosing it opens the template in the layer editor.
    fun showTemplateOptions(host: TemplateActionListener, template: Template, fragmentManager: FragmentManager, owner: LifecycleOwner) {
        val dialog = MessageDialog()
        dialog.title = template.name
        dialog.positiveAction = { host.openLayerEditor(template) }
        dialog.negativeAction = {}
        dialog.show(fragmentManager, null)
    }

    // A click in a fragment is handled by the home screen that hosts it.
    fun onTemplateClick(host: Any, template: Template?) {
        if (template == null) return
        when (host) {
            is HomeScreenListener -> host.onTemplateClick(template)
            is Fragment -> onTemplateClick(host.requireActivity(), template)
        }
    }
}
