/*
 * Stateless singleton states, one for each onboarding I/O step that can be in progress.
 */
package com.solveren.ui.account.onboarding

sealed class IO : State() {

    object FetchingOnboardingStateIO : IO()

    object RestoringDataIO : IO()

    object EnrollingUserIO : IO()

    object SyncingProfileIO : IO()

    object FetchingUserAppStatusIO : IO()

    object OpenPingIO : IO()
}
