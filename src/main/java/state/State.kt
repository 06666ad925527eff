/*
 * Screen states: idle, loading that may block, or an error wrapping an ErrorResult.
 */
package state

import result.ErrorResult

sealed class State

object IdleState : State()

class LoadingState(val blocking: Boolean) : State()

class ErrorState(val error: ErrorResult) : State()
