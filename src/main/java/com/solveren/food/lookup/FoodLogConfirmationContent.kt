/*
 * Composable content that shows the food log success message from the lookup details and reports
 * FoodLogConfirmationSeen either after three seconds or when the message's own callback fires,
 * whichever the user or timer reaches.
 */
package com.solveren.food.lookup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

class FoodLogConfirmationContent(
  private val dispatch: (FoodLookup.Action) -> Unit,
  private val details: FoodLookup.State.FoodLookupDetails,
) {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
    // Keyed on Unit, so the timer starts once on entering composition, is not restarted by
    // recomposition, and is cancelled if this content leaves first.
    LaunchedEffect(Unit) {
      // Keep the confirmation visible for 3 seconds
      delay(3_000)

      // Then mark it as seen
      dispatch(FoodLookup.Action.FoodLogConfirmationSeen)
    }

    // With a null confirmation nothing is drawn, but the timed dispatch still runs.
    details.foodLogConfirmation?.let { foodLogConfirmation ->
      FoodLogSuccessMessage(
        foodLogConfirmation,
        { dispatch(FoodLookup.Action.FoodLogConfirmationSeen) },
      )
    }
  }
}
