/*
 * Exposes a read-only screen state that base screens observe.
 */
package core

import kotlinx.coroutines.flow.StateFlow
import state.State

interface StateHolder {
    val state: StateFlow<State>
}
