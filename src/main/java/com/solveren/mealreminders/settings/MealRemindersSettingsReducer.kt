/*
 * Turns meal-reminder settings actions into new screen state and starts repository and analytics
 * work as effects. Initialize starts a load whose result comes back as ContentLoaded, which
 * replaces any state with Content. Every later action changes only Content and otherwise returns
 * the state unchanged. Turning a reminder on or tapping it opens a time picker. Picking a time or
 * turning a reminder off saves through the repo, and the saved reminder returns as ReminderSaved
 * to update the list.
 */
package com.solveren.mealreminders.settings

import com.solveren.mealreminders.MealRemindersAnalytics
import com.solveren.mealreminders.settings.MealRemindersSettingsAction.ActiveReminderTapped
import com.solveren.mealreminders.settings.MealRemindersSettingsAction.Back
import com.solveren.mealreminders.settings.MealRemindersSettingsAction.ContentLoaded
import com.solveren.mealreminders.settings.MealRemindersSettingsAction.Navigated
import com.solveren.mealreminders.settings.MealRemindersSettingsAction.ReminderSaved
import com.solveren.mealreminders.settings.MealRemindersSettingsAction.TimePicked
import com.solveren.mealreminders.settings.MealRemindersSettingsAction.TimePickerDismissed
import com.solveren.mealreminders.settings.MealRemindersSettingsAction.Toggle
import com.solveren.mealreminders.settings.MealRemindersSettingsState.Content
import com.solveren.mealreminders.settings.MealRemindersSettingsState.Navigation
import com.solveren.mealreminders.settings.MealRemindersSettingsState.TimePicker
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class MealRemindersSettingsReducer @Inject constructor(
  private val mealRemindersSettingsRepo: MealRemindersSettingsRepo,
  private val mealRemindersAnalytics: MealRemindersAnalytics
) : Reducer<MealRemindersSettingsState, MealRemindersSettingsAction> {
  override fun EffectBuilder<MealRemindersSettingsAction>.reduce(
    state: MealRemindersSettingsState,
    action: MealRemindersSettingsAction
  ): MealRemindersSettingsState {
    return when (action) {
      MealRemindersSettingsAction.Initialize -> {
        // The state is returned unchanged here; the loaded reminders reach state only when this
        // effect dispatches ContentLoaded.
        single {
          ContentLoaded(mealRemindersSettingsRepo.reminders())
        }
        state
      }

      is ContentLoaded -> Content(action.reminders)

      is Toggle -> (state as? Content)?.run {
        // Switching on does not save yet: it opens the picker with the reminder's current time,
        // and the save happens on TimePicked.
        when (action.isToggledOn) {
          true -> copy(
            timePicker = TimePicker(
              slot = action.reminder.slot,
              time = action.reminder.time
            )
          )

          // Switching off saves at once with isEnabled false, while the list in state stays as it
          // is until ReminderSaved comes back.
          false -> {
            single {
              val reminder = action.reminder.copy(isEnabled = false)
              mealRemindersSettingsRepo.setReminder(reminder)
              ReminderSaved(reminder)
            }
            fireAndForget {
              mealRemindersAnalytics.trackMealRemindersConfigured(
                isEnabled = false,
                slot = action.reminder.slot,
                time = action.reminder.time
              )
            }
            state as Content
          }
        }
      } ?: state

      // Back only records a navigation request, which stays set until Navigated clears it.
      Back -> (state as? Content)?.run {
        copy(navigation = Navigation.Back)
      } ?: state

      Navigated -> (state as? Content)?.run {
        copy(navigation = null)
      } ?: state

      is ActiveReminderTapped -> (state as? Content)?.run {
        copy(
          timePicker = TimePicker(
            slot = action.reminder.slot,
            time = action.reminder.time
          )
        )
      } ?: state

      is TimePicked -> (state as? Content)?.run {
        // first throws if no reminder has the picked slot, so the picker's slot must match one in
        // the current list.
        val existingReminder = reminders.first { it.slot == action.slot }
        // Picking a time also enables the reminder, so a disabled reminder given a new time is
        // saved as enabled.
        val reminder = existingReminder.copy(time = action.time, isEnabled = true)
        single {
          mealRemindersSettingsRepo.setReminder(reminder)
          ReminderSaved(reminder)
        }
        fireAndForget {
          mealRemindersAnalytics.trackMealRemindersConfigured(
            isEnabled = true,
            slot = action.slot,
            time = action.time
          )
        }
        (state as Content).copy(
          timePicker = null,
        )
      } ?: state

      // Dismissing closes the picker without saving, so a reminder toggled on but never given a
      // time keeps its old values.
      TimePickerDismissed -> (state as? Content)?.run {
        copy(timePicker = null)
      } ?: state

      is ReminderSaved -> (state as? Content)?.run {
        // A ReminderSaved that arrives before content has loaded is dropped, because the state is
        // then not Content.
        copyWithUpdatedReminder(action.reminder)
      } ?: state
    }
  }
}
