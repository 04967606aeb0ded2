/*
 * Passes every start action through unchanged, returning the same instance it receives.
 */
package com.solveren.activities.domain.start

internal object ChildActionIdentity : (StartActivityAction) -> StartActivityAction {
    override fun invoke(action: StartActivityAction): StartActivityAction {
        return action
    }
}
