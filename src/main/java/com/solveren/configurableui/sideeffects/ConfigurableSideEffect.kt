/*
 * Sealed set of side effects whose single variant carries an integer day count.
 */
package com.solveren.configurableui.sideeffects

sealed interface ConfigurableSideEffect {
    data class RescheduleInterstitial(val rescheduleAfterDaysElapsed: Int) : ConfigurableSideEffect
}
