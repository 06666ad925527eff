/*
 * Views and actions that the home screen exposes to its helpers, such as the startup job, which
 * wires these views and calls these actions.
 */
package homeflow

import android.widget.ImageButton
import android.widget.ImageView
import base.TemplatesViewModel
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.valvotec.data.HomeTemplateCategory
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.home.view.BaseHomeEpoxyController

interface HomeScreenListener {
    /**
     * The source of the categories and loading state that the home screen observes.
     */
    val templatesViewModel: TemplatesViewModel
    val recyclerView: EpoxyRecyclerView
    val controller: BaseHomeEpoxyController
    val proBadge: ImageView
    val menuButton: ImageButton

    fun onTemplateClick(item: Template)

    fun showCategories(categories: List<HomeTemplateCategory>)

    fun onCategoryClick(item: HomeTemplateCategory)

    fun setPremium(isPremium: Boolean)

    fun openSettings()
}
