package com.solveren.activities.domain.start

// Identity mapping used as the reverse getter of the selectToolActivity optic.
internal object SelectToolActivityIdentity : (SelectToolActivity) -> SelectToolActivity {
    /**
     * Returns the same instance, so converting back changes nothing.
     */
    override fun invoke(activity: SelectToolActivity): SelectToolActivity {
        return activity
    }

    /**
     * Identity mapping for SelectToolActivityAction, returning the same instance.
     */
    operator fun invoke(action: StartActivityAction.SelectToolActivityAction): StartActivityAction.SelectToolActivityAction {
        return action
    }
}
