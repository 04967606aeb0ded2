/*
 * Reports screen interactions to the medication snapshot analytics tracker without ever changing
 * state. Each action is checked against the screen action types below and passed on as a tracking
 * call, and the incoming state is returned as it came.
 */
package com.solveren.telehealth.snapshot.state

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import com.solveren.telehealth.snapshot.MedicationSnapshotAnalytics
import com.solveren.telehealth.snapshot.repo.AnnotationStyle
import javax.inject.Inject

class AnalyticsReducer @Inject constructor(
    private val analytics: MedicationSnapshotAnalytics
) : Reducer<MedicationSnapshotState, MedicationSnapshotAction> {

    override fun EffectBuilder<MedicationSnapshotAction>.reduce(
        state: MedicationSnapshotState,
        action: MedicationSnapshotAction
    ): MedicationSnapshotState {

        if (action is ScreenAction.SideEffectClicked) {
            analytics.sideEffectTapped(action.sideEffect.id)
        }

        if (action is ScreenAction.Loaded) {
            val snapshot = action.medicationSnapshot
            // sideEffects is nullable, so both the shown flag and the id list fall back, to false
            // and an empty list. An empty list also reports false.
            val sideEffects = snapshot.sideEffects?.sideEffects
            // Only annotations styled Default are counted, so two Default annotations and one
            // other style report 2.
            analytics.medicationWeeklySnapshotShown(
                animationName = snapshot.animation.toAnalyticsString(),
                subtitle = snapshot.subtitle,
                defaultAnnotationsCount = snapshot.trendGraphData.annotations.count { it.style == AnnotationStyle.Default },
                isSideEffectSupportShown = sideEffects?.isNotEmpty() ?: false,
                sideEffectIds = sideEffects?.map { it.id } ?: emptyList()
            )
        }

        // The side effects CTA, the main CTA and the encouragement text all report through
        // ctaTapped and differ only by the text they carry.
        if (action is ScreenAction.SideEffectsCtaClicked) {
            analytics.ctaTapped(action.text)
        }

        if (action is ScreenAction.CtaClicked) {
            analytics.ctaTapped(action.text)
        }

        if (action is ScreenAction.EncouragementTextClicked) {
            analytics.ctaTapped(action.text)
        }

        if (action is ScreenAction.CloseClicked) {
            analytics.closeTapped()
        }

        if (action is ScreenAction.RetryClicked) {
            analytics.retryTapped()
        }

        // The state is returned untouched, so composing this reducer with the others never changes
        // what they produce.
        return state
    }
}
