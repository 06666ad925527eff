/*
 * Runs inside a coroutine. It binds the controller and buttons, launches child collectors for
 * categories and reload requests, then collects the screen state itself.
 */
package homeflow

import ixvelio.app.valvotec.screen.home.main.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import state.ErrorState
import widgets.MessageDialog

// Wires the home screen once its views exist, and follows its data for the activity's lifetime.
class HomeStartupJob(val activity: HomeActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            recyclerView.setController(controller)
            menuButton.setOnClickListener { openSettings() }
            proBadge.setOnClickListener { openPremiumPlan("home") }
            // Each new category list redraws the home screen through showCategories.
            scope.launch { templatesViewModel.categories.collect { showCategories(it) } }
            // Each reload signal starts a new load of the template categories.
            scope.launch { templateSharedViewModel.reloads.collect { templatesViewModel.loadTemplates() } }
            // Suspends here until the scope is cancelled, so any step added below this would never
            // run; keep it last.
            templatesViewModel.state.collect { state ->
                if (state is ErrorState) MessageDialog.showRetry(supportFragmentManager, state) { handleErrorState(state) }
            }
        }
    }
}
