package com.solveren.activities.domain.start

/**
 * Identity mapping for StartingActivityAction, returning the same instance.
 */
object StartingActivityIdentity : (StartActivityAction.StartingActivityAction) -> StartActivityAction.StartingActivityAction {
    override fun invoke(action: StartActivityAction.StartingActivityAction): StartActivityAction.StartingActivityAction {
        return action
    }
}
