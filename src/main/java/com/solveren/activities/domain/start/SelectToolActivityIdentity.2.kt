package com.solveren.activities.domain.start

/**
 * Identity mapping for SelectToolActivityAction, returning the same instance.
 */
object SelectToolActivityIdentity : (StartActivityAction.SelectToolActivityAction) -> StartActivityAction.SelectToolActivityAction {
    override fun invoke(action: StartActivityAction.SelectToolActivityAction): StartActivityAction.SelectToolActivityAction {
        return action
    }
}
