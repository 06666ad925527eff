/*
 * Shows template options in a dialog whose positive button opens the layer editor, and routes
 * template clicks.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import home.base.TemplateActionListener
import homeflow.HomeScreenListener
import ixvelio.app.valvotec.data.template.Template
import widgets.MessageDialog

object TemplateNavigator {
    fun showTemplateOptions(host: TemplateActionListener, template: Template, fragmentManager: FragmentManager, owner: LifecycleOwner) {
        val dialog = MessageDialog()
        dialog.title = template.name
        dialog.positiveAction = { host.openLayerEditor(template) }
        // An empty action still makes MessageDialog add its cancel button, which then only closes
        // the dialog.
        dialog.negativeAction = {}
        dialog.show(fragmentManager, null)
    }

    /**
     * Null templates and other hosts are ignored; a Fragment forwards to its activity, which
     * requireActivity demands be attached.
     */
    fun onTemplateClick(host: Any, template: Template?) {
        if (template == null) return
        when (host) {
            is HomeScreenListener -> host.onTemplateClick(template)
            is Fragment -> onTemplateClick(host.requireActivity(), template)
        }
    }
}
