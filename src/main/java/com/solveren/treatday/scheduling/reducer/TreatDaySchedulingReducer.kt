/*
 * Drives the treat-day scheduling screen as a state machine: each action yields a new state, and
 * side work is queued through the EffectBuilder as follow-up actions. Initialize subscribes to
 * stored usages, and every emission rebuilds Content. User choices stage an Update and fire
 * UpdateChanged. onUpdate then turns that Update into new usages wrapped in DataUpdated.
 * DataUpdated writes them to the repo and reloads, and the loop ends once the reloaded usages
 * equal the ones already held. Failures become ErrorOccurred, which leaves the state unchanged.
 */
package com.solveren.treatday.scheduling.reducer

import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.treatday.TreatDayRepo
import com.solveren.treatday.analytics.TreatDayAnalytics
import com.solveren.treatday.cancel
import com.solveren.treatday.schedule
import com.solveren.treatday.scheduling.reducer.state.TreatDaySchedulingAction
import com.solveren.treatday.scheduling.reducer.state.TreatDaySchedulingState
import com.solveren.usermodel.data.baseline.features.treatday.TreatDayUsages
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class TreatDaySchedulingReducer @Inject constructor(
  private val treatDayRepo: TreatDayRepo,
  private val clock: Clock,
  private val analytics: TreatDayAnalytics,
) : Reducer<TreatDaySchedulingState, TreatDaySchedulingAction> {

  /**
   * The opt-in is needed for mapLatest in the DataUpdated branch.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  override fun EffectBuilder<TreatDaySchedulingAction>.reduce(
    state: TreatDaySchedulingState,
    action: TreatDaySchedulingAction
  ): TreatDaySchedulingState = when (action) {
    TreatDaySchedulingAction.Initialize -> when (state) {
      is TreatDaySchedulingState.Initial -> {
        // The subscription keeps running, so each repo emission sends InitialDataLoaded again,
        // with the clock date read at that moment. That rebuilds Content and resets update, popup
        // and pendingScheduleSlot to null.
        subscribe {
          treatDayRepo.usages()
            .map { TreatDaySchedulingAction.InitialDataLoaded(today = clock.date, treatDayUsages = it) }
        }

        // The state stays Initial until the first emission arrives.
        state
      }
      else -> illegalStateTransition(state, action)
    }

    is TreatDaySchedulingAction.InitialDataLoaded -> TreatDaySchedulingState.Content(
      currentDate = action.today,
      treatDayUsages = action.treatDayUsages,

      update = null,
      pendingScheduleSlot = null,
      popup = null,
    )

    // This has no state guard, so it finishes from any state, including Initial.
    TreatDaySchedulingAction.GoBackClicked -> TreatDaySchedulingState.Finishing

    // Actual management transitions
    is TreatDaySchedulingAction.CancelRequested -> when (state) {
      is TreatDaySchedulingState.Content -> {
        // A null date means leaving the slot-picking step, and it only clears a pending slot if
        // one exists. A date opens a confirmation instead of cancelling right away.
        when (action.forDate) {
          null -> when (state.pendingScheduleSlot) {
            null -> state
            else -> state.copy(pendingScheduleSlot = null)
          }
          else -> state.copy(
            popup = TreatDaySchedulingState.Popup.CancelConfirmation(forDate = action.forDate),
          )
        }
      }
      else -> illegalStateTransition(state, action)
    }
    is TreatDaySchedulingAction.CancelConfirmed -> when (state) {
      is TreatDaySchedulingState.Content -> state.copy(
        update = TreatDaySchedulingState.Update.Cancel(date = action.forDate),
        popup = null,
      ).also {
        // The change is applied by the UpdateChanged branch, not here, so it goes through the same
        // error handling as scheduling.
        single { TreatDaySchedulingAction.UpdateChanged }
      }
      else -> illegalStateTransition(state, action)
    }
    // Only a cancel confirmation is closed, so a date-picker popup shown at the same time
    // survives.
    TreatDaySchedulingAction.CancelDismissed -> when (state) {
      is TreatDaySchedulingState.Content -> when (state.popup) {
        is TreatDaySchedulingState.Popup.CancelConfirmation -> state.copy(popup = null)
        else -> state
      }
      else -> illegalStateTransition(state, action)
    }
    TreatDaySchedulingAction.DatePickerDismissed -> when (state) {
      is TreatDaySchedulingState.Content -> state.copy(popup = null)
      else -> illegalStateTransition(state, action)
    }

    // Date picked transitions
    is TreatDaySchedulingAction.ScheduleSlotRequested -> when (state) {
      is TreatDaySchedulingState.Content -> state.copy(pendingScheduleSlot = TreatDaySchedulingState.ScheduleSlot)
      else -> illegalStateTransition(state, action)
    }
    is TreatDaySchedulingAction.ScheduleDateRequested -> when (state) {
      is TreatDaySchedulingState.Content -> when (action.existingDate) {
        // A null existing date means a brand-new booking, and a non-null one means moving that
        // date.
        null -> state.copy(popup = TreatDaySchedulingState.Popup.PickNewDate)
        else -> state.copy(popup = TreatDaySchedulingState.Popup.ChangeDate(previousDate = action.existingDate))
      }
      else -> illegalStateTransition(state, action)
    }
    is TreatDaySchedulingAction.DatePicked -> when (state) {
      is TreatDaySchedulingState.Content -> state.copy(
        pendingScheduleSlot = null,
        update = TreatDaySchedulingState.Update.Schedule(action.date),
        popup = null,
      ).also {
        single { TreatDaySchedulingAction.UpdateChanged }
      }
      else -> illegalStateTransition(state, action)
    }
    is TreatDaySchedulingAction.DateChanged -> when (state) {
      is TreatDaySchedulingState.Content -> state.copy(
        update = TreatDaySchedulingState.Update.Reschedule(action.oldDate, action.newDate),
        popup = null,
      ).also {
        single { TreatDaySchedulingAction.UpdateChanged }
      }
      else -> illegalStateTransition(state, action)
    }
    // The navigation event stays set until the UI reports Navigated, which resets it to None.
    TreatDaySchedulingAction.LearnMoreClicked -> when (state) {
      is TreatDaySchedulingState.Content -> state.copy(
        navigationEvent = TreatDaySchedulingState.NavigationEvent.GoToLearnMore,
      )
      else -> illegalStateTransition(state, action)
    }
    TreatDaySchedulingAction.Navigated -> when (state) {
      is TreatDaySchedulingState.Content -> state.copy(navigationEvent = TreatDaySchedulingState.NavigationEvent.None)
      else -> illegalStateTransition(state, action)
    }

    // Update transitions
    is TreatDaySchedulingAction.UpdateChanged -> when (state) {
      is TreatDaySchedulingState.Content -> when (val update = state.update) {
        // With nothing staged, for example on a second UpdateChanged after the update was cleared,
        // nothing happens.
        null -> state
        else -> {
          single {
            // Exceptions from cancel, schedule or analytics become ErrorOccurred. In that case
            // update stays set in the state.
            runCatching {
              onUpdate(state = state, update = update)
            }.getOrElse {
              TreatDaySchedulingAction.ErrorOccurred(error = it)
            }
          }

          state
        }
      }
      else -> illegalStateTransition(state, action)
    }
    is TreatDaySchedulingAction.DataUpdated -> when (state) {
      is TreatDaySchedulingState.Content -> when (action.usages) {
        // This equality check ends the write-and-reload cycle. DatePicked stages the update,
        // UpdateChanged produces DataUpdated(new), and new differs from the held usages, so it is
        // written and reloaded. The reload sends DataUpdated(new) again, which now matches, so
        // update is cleared without a second write.
        state.treatDayUsages -> state.copy(update = null)
        else -> {
          single {
            runCatching {
              // Update stored states
              treatDayRepo.update(action.usages)

              // Load updated
              treatDayRepo.usages()
                .mapLatest { usages -> TreatDaySchedulingAction.DataUpdated(usages = usages) }
                .first()
            }.getOrElse {
              TreatDaySchedulingAction.ErrorOccurred(error = it)
            }
          }

          // The new usages are shown at once, before the write and reload finish.
          state.copy(treatDayUsages = action.usages, update = null)
        }
      }
      else -> illegalStateTransition(state, action)
    }

    // General
    is TreatDaySchedulingAction.ErrorOccurred -> state
  }

  /**
   * This reports an unexpected action through ErrorOccurred instead of throwing, and keeps the
   * current state.
   */
  private fun EffectBuilder<TreatDaySchedulingAction>.illegalStateTransition(
    state: TreatDaySchedulingState,
    action: TreatDaySchedulingAction
  ): TreatDaySchedulingState {
    single {
      TreatDaySchedulingAction.ErrorOccurred(
        error = IllegalStateException("No transition defined for $state and $action")
      )
    }

    return state
  }

  /**
   * This builds the new usages from the held ones and records analytics as a side effect. It is
   * called inside the runCatching above.
   */
  private fun onUpdate(
    state: TreatDaySchedulingState.Content,
    update: TreatDaySchedulingState.Update,
  ): TreatDaySchedulingAction = TreatDaySchedulingAction.DataUpdated(
    usages = when (update) {
      is TreatDaySchedulingState.Update.Cancel -> {
        state.treatDayUsages
          .cancel(forDate = update.date, updateTimestamp = clock.instant)
          .also { analytics.trackTreatDayCanceled() }
      }
      is TreatDaySchedulingState.Update.Reschedule -> {
        // A reschedule is a cancel of the old date followed by scheduling the new one, each
        // stamped with its own clock.instant read.
        state.treatDayUsages
          .cancel(forDate = update.oldDate, updateTimestamp = clock.instant)
          .schedule(forDate = update.newDate, creationTime = clock.instant)
          .also {
            // The balance comes from the usages before the change, matching the
            // balanceBeforeScheduling parameter.
            trackScheduled(forDate = update.newDate, treatDayBalance = state.treatDayUsages.treatDayBalance)
          }
      }
      is TreatDaySchedulingState.Update.Schedule -> {
        state.treatDayUsages
          .schedule(forDate = update.date, creationTime = clock.instant)
          .also {
            trackScheduled(forDate = update.date, treatDayBalance = state.treatDayUsages.treatDayBalance)
          }
      }
    },
  )

  private fun trackScheduled(forDate: LocalDate, treatDayBalance: Int) {
    // This counts whole days from today, so today 10 March and a date of 13 March give 3; a past
    // date gives a negative count.
    val daysFromToday = ChronoUnit.DAYS.between(clock.date, forDate).toInt()

    analytics.trackTreatDayScheduled(
      forDate = forDate,
      daysUntil = daysFromToday,
      balanceBeforeScheduling = treatDayBalance,
      isRetroactive = false,
    )
  }
}
