/*
 * Returns its argument as is, so no action is translated on this side.
 */
package com.solveren.activities.domain.start

internal object ParentActionIdentity : (StartActivityAction) -> StartActivityAction {
    override fun invoke(action: StartActivityAction): StartActivityAction {
        return action
    }
}
