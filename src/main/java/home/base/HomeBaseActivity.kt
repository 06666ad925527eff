/*
 * Routes template actions from an activity to other screens and reloads data when a loading or
 * error state arrives. Choosing a premium plan launches that screen through a result launcher.
 * When it returns RESULT_OK, the stored presenter callback runs. Opening a template starts the
 * layer editor with the template attached. Loading and error states call retry, which refreshes
 * the shared template view model.
 */
package home.base

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import core.BaseActivity
import navigation.TemplateNavigator
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity
import state.ErrorState
import state.LoadingState
import state.State
import app.valvotec.reflect.LazyDescriptorTask

abstract class HomeBaseActivity : BaseActivity(), TemplateActionListener {

    /**
     * Runs only after the premium plan screen returns RESULT_OK. While it is null, that result
     * does nothing.
     */
    @JvmField
    var presenter: (() -> Any?)? = null

    /**
     * Created on first access without locking, so it must be read on the main thread. Scoping the
     * provider to this activity keeps one instance across configuration changes.
     */
    val templateSharedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TemplateSharedViewModel::class.java]
    }

    /**
     * Both loading and error states start a refresh rather than reaching the base handler. Every
     * other state falls through to super.
     */
    override fun handleErrorState(errorState: State) {
        if (errorState is LoadingState || errorState is ErrorState) {
            retry()
        } else {
            super.handleErrorState(errorState)
        }
    }

    override fun observeTemplateCategories() {
        super.observeTemplateCategories()
        val viewModel = (this as HomeActivity).templateSharedViewModel
        kotlin.jvm.internal.k_2.x(viewModel.templateCategories, this) { openLayerEditor(it) }
    }

    override fun setPresenter(presenter: LazyDescriptorTask?) {
        this.presenter = presenter
    }

    override fun showTemplateOptions(template: Template) {
        TemplateNavigator.showTemplateOptions(
            this,
            template,
            supportFragmentManager,
            this
        )
    }

    fun retry() {
        (this as HomeActivity).templateSharedViewModel.refresh()
    }

    override fun openPremiumPlan(source: String?) {
        val intent = Intent(this, PremiumPlanActivity::class.java)
        intent.putExtra("source", source)
        premiumPlanLauncher.launch(intent)
    }

    override fun openLayerEditor(template: Template) {
        val intent = Intent(this, LayerEditorActivity::class.java)
        // The editor reads the template back from the "data" extra, so that key must match on both
        // sides.
        intent.putExtra("data", template)
        startActivity(intent)
    }

    /**
     * Registered in a field initializer, so it exists before the activity is created, which the
     * result API requires.
     */
    private val premiumPlanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                presenter?.invoke()
            }
        }
}
