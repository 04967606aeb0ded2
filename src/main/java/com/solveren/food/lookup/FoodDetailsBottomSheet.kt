package com.solveren.food.lookup

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import com.solveren.util.ResourceState
import java.text.DecimalFormat

private const val FOOD_LOG_SUCCESS_MESSAGE_DURATION_MILLIS = 3000L

/**
 * Keeps up to two decimals and drops trailing zeros, so 2.0 shows as "2" and 0.333 as "0.33".
 */
private val unitFormatter = DecimalFormat("0.##")
/**
 * Rounds to one decimal and drops a trailing zero, so 12.34 shows as "12.3" and 3.0 as "3".
 */
private val nutrientAmountFormatter = DecimalFormat("#.#")

/**
 * Shows the food details bottom sheet, cross-fading between the not-found dialog,
 * the loading sheet and the loaded details.
 *
 * @param foodDetails          holds the state of the foodDetails bottom sheet content
 */
@Composable
fun FoodDetailsBottomSheet(
    foodDetails: ResourceState<FoodLookup.State.FoodLookupDetails>,
    shouldShowHighProteinLabel: Boolean,
    shouldShowIsVerifiedBadge: Boolean
) {
    // Every new foodDetails value cross-fades the content. Empty and Error both show the not-found
    // dialog.
    AnimatedContent(
        targetState = foodDetails,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "Food details bottom sheet content animation"
    ) { targetState ->
        when (targetState) {
            is ResourceState.Empty,
            is ResourceState.Error -> FoodNotFoundDialog()
            is ResourceState.Loading -> LoadingDetailsBottomSheet()
            is ResourceState.Success -> FoodDetailsBottomSheetContent(
                targetState.value,
                shouldShowHighProteinLabel,
                shouldShowIsVerifiedBadge
            )
        }
    }
}
