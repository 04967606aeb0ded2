/*
 * Lists the actions the snapshot screen's reducer handles: a load request, its success or failure
 * result, and retry, close and tap events that carry the tapped text and deeplink.
 */
package com.solveren.telehealth.snapshot.state

import com.solveren.telehealth.snapshot.repo.MedicationSnapshot

sealed interface ScreenAction : MedicationSnapshotAction {

    data object Load : ScreenAction

    data class Loaded(
        val medicationSnapshot: MedicationSnapshot
    ) : ScreenAction

    /**
     * Built from the failure side of the repository result; the reducer maps it to the error
     * screen without the throwable.
     */
    data class LoadingFailed(val throwable: Throwable) : ScreenAction

    data object RetryClicked : ScreenAction

    data object CloseClicked : ScreenAction

    data class SideEffectsCtaClicked(
        val text: String,
        val deeplink: String
    ) : ScreenAction

    data class CtaClicked(
        val text: String
    ) : ScreenAction

    data class EncouragementTextClicked(
        val text: String,
        val deeplink: String,
    ) : ScreenAction

    data class SideEffectClicked(
        val sideEffect: MedicationSnapshot.SideEffect
    ) : ScreenAction
}
