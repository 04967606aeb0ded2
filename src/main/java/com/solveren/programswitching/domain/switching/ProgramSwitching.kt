/*
 * Runs a program switch as a small state machine: the reducer maps each event and the current
 * State to the next State, and it starts the switch itself as a one-shot effect. A switch begins
 * in Content and stays in Switching while the effect works. It ends in Finishing, whose flag tells
 * whether weight setup comes next. An error during Switching returns to Content with the same
 * target, from which SwitchProgram can be sent again.
 */
package com.solveren.programswitching.domain.switching

import com.solveren.datasync.DataSyncService
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.CurriculumType
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.userappstatus.UserAppStatusService
import kotlinx.coroutines.rx2.await
import javax.inject.Inject
import com.solveren.tea.reducers.Reducer as TeaReducer

object ProgramSwitching {
  class Reducer @Inject constructor(
    private val programRepo: ProgramRepo,
    private val userAppStatusService: UserAppStatusService,
    private val dataSyncService: DataSyncService,
    private val programSwitchingRepo: ProgramSwitchingRepo,
  ) : TeaReducer<State, Event> {
    override fun EffectBuilder<Event>.reduce(state: State, action: Event): State =
      when (action) {
        Event.SwitchProgram ->
          if (state is State.Content) {
            // The event this effect returns is reduced while the state is already Switching, the
            // only state that accepts it.
            single { switch(state.switchTo) }
            State.Switching(state.switchTo)
          } else {
            // For example, SwitchProgram sent in Finishing keeps Finishing and emits
            // ErrorOccurred.
            illegalStateTransition(state, action)
          }
        Event.SwitchingFinished ->
          if (state is State.Switching) State.Finishing(false) else illegalStateTransition(state, action)
        Event.OpenWeightSetup ->
          if (state is State.Switching) State.Finishing(true) else illegalStateTransition(state, action)
        is Event.ErrorOccurred ->
          if (state is State.Switching) State.Content(state.switchTo) else illegalStateTransition(state, action)
      }

    // Keeps the current state and reports the unexpected event as an error, unless a switch is
    // running or the unexpected event is itself an error.
    private fun EffectBuilder<Event>.illegalStateTransition(state: State, action: Event): State {
      // The ErrorOccurred check stops a loop, because an unhandled ErrorOccurred would otherwise
      // emit another one again and again.
      if (state !is State.Switching && action !is Event.ErrorOccurred) {
        single { Event.ErrorOccurred(IllegalStateException("No transition defined for $state and $action")) }
      }
      return state
    }

    // Users who were never enrolled in the weight program go through weight setup first.
    private suspend fun switch(curriculum: CurriculumType): Event =
      when {
        curriculum == CurriculumType.Structured.HealthyWeight &&
          !wasUserEnrolledInWeightBefore() ->
          Event.OpenWeightSetup
        else -> {
          // These steps run one after another in this order; when weight setup is chosen instead,
          // none of them run and the flag is left as it was.
          programSwitchingRepo.setIsSwitching(true)
          programRepo.switchProgram(curriculum)
          dataSyncService.sync()
          // Its result is thrown away; only its completion is awaited.
          userAppStatusService.fetchAndStore().await().orNull()
          Event.SwitchingFinished
        }
      }

    /**
     * A program with a null slug never matches, and an empty list gives false.
     */
    private suspend fun wasUserEnrolledInWeightBefore(): Boolean = programRepo.programs()
      .any { it.slug?.value?.contains("HEALTHY_WEIGHT") == true }
  }
}
