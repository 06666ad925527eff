/*
 * A base view model holding one screen state: idle, loading or error. Subclasses switch it through
 * showLoading, hideLoading and handleError, and screens observe it through the StateHolder
 * interface.
 */
package common

import androidx.lifecycle.ViewModel
import core.StateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import result.ErrorResult
import state.ErrorState
import state.IdleState
import state.LoadingState
import state.State

abstract class BaseViewModel : ViewModel(), StateHolder {
    private val mutableState = MutableStateFlow<State>(IdleState)
    override val state: StateFlow<State> = mutableState

    /**
     * blocking is passed through to LoadingState, and any error set earlier is replaced.
     */
    fun showLoading(blocking: Boolean) {
        mutableState.value = LoadingState(blocking)
    }

    // Clears a loading state only, so an error set meanwhile stays.
    fun hideLoading() {
        if (mutableState.value is LoadingState) mutableState.value = IdleState
    }

    /**
     * Replaces the current state, whatever it is. Only a later showLoading followed by hideLoading
     * brings it back to idle.
     */
    fun handleError(error: ErrorResult) {
        mutableState.value = ErrorState(error)
    }
}
