package com.solveren.mealreminders.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.solveren.ui.compose.getActivity

/**
 * Carries out a pending [navigation] and reports it back as handled.
 */
@Composable
private fun Navigating(
  navigation: MealRemindersSettingsState.Navigation?,
  dispatch: (MealRemindersSettingsAction) -> Unit,
) {
  val activity = LocalContext.getActivity()
  LaunchedEffect(navigation) {
    if (navigation != null) {
      // Clears the pending navigation before acting on it, so the state returns to null and a
      // later Back can start the effect again.
      dispatch(MealRemindersSettingsAction.Navigated)
    }
    when (navigation) {
      MealRemindersSettingsState.Navigation.Back -> activity.finish()
      null -> Unit
    }
  }
}
