/*
 * A base activity that runs the initAnalytics and observeTemplateCategories hooks, in that order,
 * right after super.onCreate, and logs error states for its subclasses.
 */
package core

import android.os.Bundle
import analytics.ScreenTracker
import androidx.appcompat.app.AppCompatActivity
import logging.ErrorLogger
import state.ErrorState
import state.State

abstract class BaseActivity : AppCompatActivity() {
    abstract val tracker: ScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAnalytics()
        observeTemplateCategories()
    }

    open fun initAnalytics() {}

    open fun observeTemplateCategories() {}

    /**
     * Any state other than ErrorState is ignored.
     */
    open fun handleErrorState(errorState: State) {
        if (errorState is ErrorState) ErrorLogger.shared.log(errorState.error.error)
    }
}
