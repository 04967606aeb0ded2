package com.solveren.messaging.aidisclaimer

sealed interface AiDisclaimerAction {
    /**
     * Starts watching whether the disclaimer was handled; Show follows while it was not.
     */
    data object Init : AiDisclaimerAction
    data object Show : AiDisclaimerAction
    data object ConsentClick : AiDisclaimerAction
}
