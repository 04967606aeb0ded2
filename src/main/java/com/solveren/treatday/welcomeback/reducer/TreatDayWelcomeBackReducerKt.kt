/*
 * Gives a shared fallback for an event that has no transition from the current state: it returns
 * that state unchanged and schedules an ErrorOccurred event carrying an IllegalStateException that
 * names both.
 */
@file:JvmName("TreatDayWelcomeBackReducerKt")

package com.solveren.treatday.welcomeback.reducer

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackEvent
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackEvent.ErrorOccurred
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackState

fun EffectBuilder<TreatDayWelcomeBackEvent>.illegalStateTransition(
    state: TreatDayWelcomeBackState,
    action: TreatDayWelcomeBackEvent
): TreatDayWelcomeBackState =
    state.also { single { ErrorOccurred(IllegalStateException("No transition defined for $state and $action")) } }
