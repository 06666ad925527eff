/*
 * Provides the fragment-side handling of template actions and prepares template category lists for
 * display. The companion builds new category lists in two passes. The first pass clears the url of
 * each item that fails a check. The second attaches image data built from the given image and that
 * item. The template view model is shared with the host activity and also serves as the state
 * holder, so loading and error states from it trigger reload. A result launcher opens the premium
 * plan, and on RESULT_OK it runs the stored presenter callback.
 */
package home.base

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import core.BaseFragment
import core.StateHolder
import navigation.TemplateNavigator
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import premium.premiumPlanIntent
import ixvelio.app.valvotec.data.HomeTemplateCategory
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData
import state.ErrorState
import state.LoadingState
import state.State
import app.valvotec.reflect.LazyDescriptorTask

abstract class HomeBaseFragment : BaseFragment(),
    TemplateActionListener {

    companion object {
        @JvmStatic
        fun buildTemplateCategories(categories: List<HomeTemplateCategory>, image: RemovingImageData): List<HomeTemplateCategory> {
            // A category whose items are null comes out with an empty list. For example, two
            // categories with null and three items yield lists of zero and three.
            val newCategories = categories.map {
                val items = it.items ?: emptyList()
                val newItems =
                    items.map { item ->
                        if (!pk.c0_2.b0(item)) {
                            return@map item.copy(url = null)
                        }

                        return@map item
                    }

                it.copy(items = newItems)
            }

            // This second pass runs on the lists already cleaned above, so an item with a cleared
            // url still gets image data.
            return newCategories.map { category ->
                val items = category.items ?: emptyList()
                val newItems = items.map { item ->
                    val newImageData = com.bumptech.glide.c_2.i(image, item)
                    return@map item.copy(imageData = newImageData)
                }

                return@map category.copy(items = newItems)
            }
        }
    }

    @JvmField
    var presenter: (() -> Any?)? = null

    /**
     * Scoped to the activity, so sibling fragments in the same activity observe and reload one
     * instance.
     */
    open val templateViewModel: TemplateSharedViewModel by activityViewModel()

    override fun setPresenter(presenter: LazyDescriptorTask?) {
        this.presenter = presenter
    }

    /**
     * Handing the shared view model to the base class is what routes its states into
     * handleErrorState below.
     */
    override fun stateHolder(): StateHolder = templateViewModel

    override fun handleErrorState(errorState: State) {
        if (errorState is LoadingState || errorState is ErrorState) {
            retry()
        } else {
            super.handleErrorState(errorState)
        }
    }

    override fun observeTemplateCategories() {
        super.observeTemplateCategories()
        // Observation is tied to the view lifecycle, so this must run after the view exists. It
        // then stops when the view is destroyed rather than when the fragment is.
        kotlin.jvm.internal.k_2.x(templateViewModel.templateCategories, viewLifecycleOwner) { openLayerEditor(it) }
    }

    override fun openPremiumPlan(source: String?) {
        premiumPlanLauncher.launch(requireContext().premiumPlanIntent(source))
    }

    override fun showTemplateOptions(template: Template) {
        // The child fragment manager and the view lifecycle owner bind the options UI to this
        // fragment's view, not to the activity.
        TemplateNavigator.showTemplateOptions(
            this,
            template,
            childFragmentManager,
            viewLifecycleOwner
        )
    }

    open fun retry() {
        templateViewModel.reload()
    }

    override fun onTemplateClick(template: Template?) {
        TemplateNavigator.onTemplateClick(this, template)
    }

    override fun openLayerEditor(template: Template) {
        val intent = Intent(requireContext(), LayerEditorActivity::class.java)
        intent.putExtra("data", template)
        startActivity(intent)
    }

    /**
     * Must be registered during construction, before the fragment is created, as the result API
     * requires.
     */
    private val premiumPlanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                presenter?.invoke()
            }
        }
}
