/*
 * States of the AI disclaimer screen: hidden, loading or shown.
 */
package com.solveren.messaging.aidisclaimer

sealed interface AiDisclaimerState {
    data object Invisible : AiDisclaimerState
    data object Loading : AiDisclaimerState
    data object Visible : AiDisclaimerState
}
