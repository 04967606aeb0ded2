package com.solveren.foodlogging.review

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import com.solveren.foodlogging.R

/*
 * The meal review screen's named parts. Each one composes the matching content class of this
 * package in the scope the screen calls it from.
 */

/** The change-ingredient sheet, or nothing while no sheet item is set. */
@Composable
internal fun ColumnScope.MealReviewSheetContent(state: ViewState, send: (Action) -> Unit) {
    BottomSheetContent(state, send)(this)
}

/** The overview laid over the stored meal photo. */
@Composable
internal fun LazyItemScope.StoredImageHeader(path: String, state: ViewState) {
    MealReviewImageHeaderItem(path, state)(this)
}

/** The overview without a photo behind it. */
@Composable
internal fun LazyItemScope.NoStoredImageHeader(state: ViewState) {
    MealReviewHeaderItem(state)(this)
}

/**
 * The row for the item at [index] of [items]. [item] is that same item; the row reads it through
 * the index, so [item] itself is not used. [swapIngredientButtonPosition] receives the first swap
 * button's position.
 */
@Composable
internal fun LazyItemScope.ItemContent(
    items: List<MealReviewItemView>,
    index: Int,
    send: (Action) -> Unit,
    item: MealReviewItemView,
    firstItemWithAlternatives: MealReviewItemView?,
    swapIngredientButtonPosition: MutableState<IntOffset>,
) {
    MealItemContent(items, send, firstItemWithAlternatives, swapIngredientButtonPosition)(this, index)
}

/** The add-more button row. */
@Composable
internal fun LazyItemScope.AddMoreItem(send: (Action) -> Unit) {
    AddMoreButtonContent(send)(this)
}

/** The last list row: the save-this-meal banner, shown while the state asks for it. */
@Composable
internal fun LazyItemScope.ItemFooter(state: ViewState, send: (Action) -> Unit) {
    SaveMealBannerItem(state, send)(this)
}

/** The banner's body: a title above the save-meal button. */
@Composable
internal fun AnimatedVisibilityScope.saveMealBannerContent(send: (Action) -> Unit) {
    SaveThisMealButtonContent(send)(this)
}

/** The toast for the state's display message, dismissed after its delay. */
@Composable
internal fun AnimatedVisibilityScope.DisplayMessageContent(state: ViewState, send: (Action) -> Unit) {
    MessageToastContent(state, send)(this)
}

/**
 * Asks whether to skip the meal. Both buttons only report the tap; the caller closes the dialog
 * through its state. Dismissing from outside counts as cancel.
 */
@Composable
fun SkipMealDialog(onCancel: () -> Unit, onContinue: () -> Unit) {
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text(text = stringResource(R.string.skip_meal)) },
        confirmButton = {
            TextButton(onClick = onContinue, modifier = Modifier.testTag("skipMealDialogContinue")) {
                Text(text = stringResource(R.string.skip_meal))
            }
        },
        dismissButton = {
            TextButton(onClick = onCancel, modifier = Modifier.testTag("skipMealDialogCancel")) {
                Text(text = stringResource(android.R.string.cancel))
            }
        },
    )
}

/**
 * Offers to save the meal before leaving. Both buttons only report the tap; the caller closes the
 * dialog through its state. Dismissing from outside counts as cancel.
 */
@Composable
fun AutoSaveMealDialog(onCancel: () -> Unit, onContinue: () -> Unit) {
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text(text = stringResource(R.string.meal_review_save_this_meal_title)) },
        confirmButton = {
            TextButton(onClick = onContinue, modifier = Modifier.testTag("autoSaveMealDialogContinue")) {
                Text(text = stringResource(R.string.voice_meal_review_button_save_meal))
            }
        },
        dismissButton = {
            TextButton(onClick = onCancel, modifier = Modifier.testTag("autoSaveMealDialogCancel")) {
                Text(text = stringResource(android.R.string.cancel))
            }
        },
    )
}
