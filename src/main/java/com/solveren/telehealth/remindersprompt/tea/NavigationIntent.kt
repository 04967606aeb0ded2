/*
 * Says where the prompt goes next; routeToSnapshot carries the loaded state's snapshot
 * eligibility.
 */
package com.solveren.telehealth.remindersprompt.tea

sealed class NavigationIntent {
    data class MedicationHistory(val routeToSnapshot: Boolean): NavigationIntent()
}
