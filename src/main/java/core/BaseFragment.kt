/*
 * A base dialog fragment that calls its setup hooks once the view exists. It shows a retry dialog
 * for each error state that its state holder emits.
 */
package core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import common.collectIn
import ixvelio.app.valvotec.data.HomeTemplateCategory
import ixvelio.app.valvotec.data.template.Template
import logging.ErrorLogger
import state.ErrorState
import state.State
import widgets.MessageDialog

abstract class BaseFragment : DialogFragment() {
    abstract fun stateHolder(): StateHolder

    abstract fun showCategories(categories: List<HomeTemplateCategory>)

    abstract fun onTemplateClick(template: Template?)

    open fun setupRecyclerView() {}

    open fun observeTemplateCategories() {}

    open fun handleErrorState(errorState: State) {
        if (errorState is ErrorState) ErrorLogger.shared.log(errorState.error.error)
    }

    /**
     * setupRecyclerView always runs before observeTemplateCategories, so subclasses can rely on
     * that order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeTemplateCategories()
        // Bound to viewLifecycleOwner, so collection stops when the view is destroyed. The
        // dialog's retry action calls handleErrorState with that error, and because a StateFlow
        // skips equal values, an identical error set twice shows only once.
        stateHolder().state.collectIn(viewLifecycleOwner) { state ->
            if (state is ErrorState) MessageDialog.showRetry(childFragmentManager, state) { handleErrorState(state) }
        }
    }
}
