package com.solveren.activities.domain.start

// Identity mapping used as the reverse getter of the startingActivity optic.
internal object StartingActivityIdentity : (StartingActivity) -> StartingActivity {
    /**
     * Returns the same instance, so converting back changes nothing.
     */
    override fun invoke(activity: StartingActivity): StartingActivity {
        return activity
    }

    /**
     * Identity mapping for StartingActivityAction, returning the same instance.
     */
    operator fun invoke(action: StartActivityAction.StartingActivityAction): StartActivityAction.StartingActivityAction {
        return action
    }
}
