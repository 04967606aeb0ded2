/*
 * Renders a meal review screen as stateless Compose UI. Each composable reads the given ViewState
 * and reports user intent only by calling send with an Action, so any change must come back as a
 * new ViewState. MealReviewScreen wraps the scrolling Content in a modal bottom sheet, draws at
 * most one dialog chosen from state.dialog, and runs LaunchedEffects, which keeps the sheet
 * matched to state.bottomSheet and sends Action.Load on entry. Content builds a lazy list of a
 * header, one row per item, an optional add-more row and a footer, with a fixed action button
 * below it. The swap button's position is shared through a MutableState so the replace-ingredient
 * tooltip can be drawn over it. The previews build sample states from one fixed item list.
 */
package com.solveren.foodlogging.review

import android.graphics.BitmapFactory
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.solveren.food.lookup.FoodLoggingStatus
import com.solveren.foodlogging.R
import com.solveren.foodlogging.ui.SimpleActionBar
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.BottomSheetMenu
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.neo.components.NeoButtonDefaults
import java.io.File
import com.solveren.common.ui.R as CommonUi
import com.solveren.food.ui.R as FoodUi

private const val MEAL_IMAGE_ASPECT_RATIO = 1.6f

/**
 * Top-level entry point. The sheet state is created here, not in Content, so both the sheet layout
 * and LaunchedEffects can work on the same ModalBottomSheetState instance.
 */
@Composable
fun MealReviewScreen(
    state: ViewState,
    send: (Action) -> Unit
) {
    // With skipHalfExpanded set, show() moves the sheet from Hidden straight to Expanded. The
    // sheet therefore toggles between only those two resting states.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    ThemedSurface {
        // The sheet content and the main content get the same state and send, so both render from
        // one ViewState snapshot.
        ModalBottomSheetLayout(
            sheetContent = {
                MealReviewSheetContent(
                    state = state,
                    send = send
                )
            },
            sheetState = sheetState,
            sheetShape = BottomSheetMenu.BottomSheetShape
        ) {
            Content(
                state = state,
                send = send
            )
        }
        // The dialogs are emitted after the sheet layout inside the same surface, so they draw
        // above it. A dialog stays on screen only while state.dialog holds its value. Its buttons
        // only send actions, so closing it depends on the next ViewState clearing the field.
        when (state.dialog) {
            // Cancel and confirm map to separate actions, so whoever handles send can tell them
            // apart.
            DialogView.AutoSaveMealDialogView -> {
                AutoSaveMealDialog(
                    onCancel = { send(Action.AutoSaveMealDialogCancelClicked) },
                    onContinue = { send(Action.AutoSaveMealDialogConfirmClicked) }
                )
            }
            DialogView.SkipMealDialogView -> {
                SkipMealDialog(
                    onCancel = { send(Action.SkipMealDialogCancelClicked) },
                    onContinue = { send(Action.SkipMealDialogConfirmClicked) }
                )
            }
            null -> {
                // no-op
            }
        }
    }
    // Runs in the same composition as the surface, so its effects start on the screen's first
    // composition and are cancelled when the screen leaves.
    LaunchedEffects(
        send = send,
        state = state,
        sheetState = sheetState
    )
}

/**
 * Lays out the action bar, the weighted lazy list and the fixed bottom button in a Column. The
 * tooltip sits in the outer Box, so it can overlay any of them.
 */
@Composable
internal fun Content(
    state: ViewState,
    send: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the scroll position survives recompositions caused by new ViewState values.
    val listState = rememberLazyListState()
    // Only the first matching item counts. For items [Banana without alternatives, Hamburger with,
    // Apple with], this picks Hamburger. If no item has alternatives it is null, and the tooltip
    // below can never become visible.
    val firstItemWithAlternatives = state.items.firstOrNull { it.hasAlternatives }
    // Holds the swap button's offset across recompositions and starts at IntOffset.Zero. It is
    // passed to ItemContent, and the tooltip reads its value, so the tooltip recomposes whenever
    // the stored offset changes.
    val swapIngredientButtonPosition = remember { mutableStateOf(IntOffset.Zero) }
    // Copied into a local val so the null checks below smart-cast it to String.
    val storedImagePath = state.storedImagePath
    Box(modifier = Modifier.testTag("id_meal_review_screen")) {
        Column(
            modifier = modifier.fillMaxSize(),
        ) {
            SimpleActionBar(
                modifier = Modifier.testTag("id_meal_review_action_bar"),
                title = stringResource(R.string.voice_meal_review_title),
                onBackClick = { send(Action.BackButtonClicked) }
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = listState,
            ) {
                // Chooses the header. An image path with at least one item gives
                // StoredImageHeader. No image path gives NoStoredImageHeader, whether or not there
                // are items. An image path with an empty item list gives no header at all.
                if (storedImagePath != null && state.items.isNotEmpty()) {
                    item {
                        StoredImageHeader(path = storedImagePath, state = state)
                    }
                } else if (storedImagePath == null) {
                    item {
                        NoStoredImageHeader(state = state)
                    }
                }
                // Each row receives both its own item and the whole list with its index. This lets
                // ItemContent look at neighbouring items.
                itemsIndexed(state.items) { index, item ->
                    ItemContent(
                        items = state.items,
                        index = index,
                        send = send,
                        item = item,
                        firstItemWithAlternatives = firstItemWithAlternatives,
                        swapIngredientButtonPosition = swapIngredientButtonPosition
                    )
                }
                // The add-more row appears only when the state asks for it; otherwise the footer
                // follows the last item directly.
                if (state.shouldShowAddMoreButton) {
                    item {
                        AddMoreItem(send = send)
                    }
                }

                // The footer is always the last list entry, even when there are no items.
                item {
                    ItemFooter(
                        state = state,
                        send = send
                    )
                }
            }
            // Placed outside the LazyColumn, so the button stays fixed while the list scrolls. The
            // list's weight(1f) gives it only the height left over after the action bar and this
            // column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.gp)
            ) {
                // Exactly one of the two buttons is shown. The skip button replaces the log button
                // whenever skipMealButtonVisible is true.
                if (state.skipMealButtonVisible) {
                    Neo.Button(
                        onClick = { send(Action.SkipMealButtonClicked) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("id_skip_meal_button"),
                        style = NeoButtonDefaults.primary.copy(
                            size = ButtonStyle.Size.LARGE
                        ),
                        text = stringResource(
                            R.string.skip_meal_item_text,
                            stringResource(state.mealNameResId).lowercase()
                        )
                    )
                } else {
                    // NoChanges selects the generic done label; any other status selects the
                    // log-meal label. Both calls pass the lowercased meal name as a format
                    // argument. A string without a placeholder ignores that extra argument.
                    val logMealButtonTitleResource =
                        if (state.foodLoggingStatus == FoodLoggingStatus.NoChanges) {
                            CommonUi.string.action_done
                        } else {
                            R.string.voice_meal_review_button_log_meal
                        }
                    Neo.Button(
                        onClick = { send(Action.LogMealButtonClicked) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("id_log_meal_button"),
                        style = NeoButtonDefaults.primary.copy(
                            size = ButtonStyle.Size.LARGE
                        ),
                        text = stringResource(
                            logMealButtonTitleResource,
                            stringResource(state.mealNameResId).lowercase()
                        )
                    )
                }
            }
        }
        // Both conditions must hold for the tooltip to show. If the flag is set but no item has
        // alternatives, there is no button for it to point at, so it stays hidden. Appearing and
        // disappearing fade in and out.
        AnimatedVisibility(
            visible = state.shouldShowReplaceIngredientTooltip && firstItemWithAlternatives != null,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The effect runs each time the tooltip content enters composition. The seen mark is
            // therefore sent as soon as the tooltip appears, not when it is closed, and it is sent
            // again if the tooltip reappears.
            LaunchedEffect(Unit) {
                send(Action.MarkReplaceIngredientTooltipSeen)
            }
            // Until a position has been stored, the offset is IntOffset.Zero and the tooltip is
            // drawn at the Box origin.
            ReplaceIngredientTooltip(
                offset = swapIngredientButtonPosition.value,
                title = stringResource(R.string.voice_replace_ingredient_tooltip_title),
                description = stringResource(R.string.voice_replace_ingredient_tooltip_description),
                onCloseClick = {
                    send(Action.ReplaceIngredientTooltipClosed)
                }
            )
        }
    }
}

/**
 * A full-width row seven grid units tall. clickable is applied before background and padding, so
 * taps anywhere in the row, including the padded edges, trigger onClick.
 */
@Composable
internal fun AddMoreButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(7.gp)
            .clickable(onClick = onClick)
            .background(NoomColor.offWhite)
            .padding(horizontal = 2.gp)
            .testTag("id_add_more_button"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Decorative icon with a null contentDescription; the text beside it carries the meaning
        // for accessibility.
        Icon(
            painter = painterResource(id = CommonUi.drawable.plus_icon),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(3.gp))
        Text(
            text = stringResource(id = R.string.voice_meal_review_add_more),
            style = NoomTypography.p2.copy(color = NoomColor.almostBlack())
        )
    }
}

/**
 * Shows a small rounded square marker followed by the formatted calorie count. isPremium switches
 * the text between the theme's surface and onSurface colours, matching MealOverviewHeader.
 */
@Composable
private fun GreenCaloriesText(
    caloriesCount: Int,
    isPremium: Boolean = false
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .size(1.gp)
                .background(
                    color = NoomColor.sprout,
                    shape = RoundedCornerShape(2.dp)
                )
        )
        Spacer(modifier = Modifier.width(1.gp))
        Text(
            text = stringResource(
                R.string.meal_review_green_calorie_count,
                caloriesCount
            ),
            color = if (isPremium) MaterialTheme.colors.surface else MaterialTheme.colors.onSurface
        )
    }
}

// Keeps the bottom sheet in sync with the view state and triggers the initial load.
@Composable
private fun LaunchedEffects(
    send: (Action) -> Unit,
    state: ViewState,
    sheetState: ModalBottomSheetState
) {
    val bottomSheetView = state.bottomSheet
    // Keyed on the bottom sheet view, so the effect restarts whenever that value changes. A null
    // view or one with isOpen false hides the sheet, and isOpen true shows it. show and hide
    // suspend while animating, and a key change cancels an animation already running.
    LaunchedEffect(bottomSheetView) {
        if (bottomSheetView == null) {
            sheetState.hide()
        } else if (bottomSheetView.isOpen) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
    // Reacts to the sheet's real position changing, for example when the user swipes it away. It
    // sends BottomSheetCollapsed only if the state still marks the sheet open. When the first
    // effect hid the sheet because state already said closed, nothing is sent, which prevents a
    // round trip.
    LaunchedEffect(sheetState.currentValue) {
        when (sheetState.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                val bottomSheetView = state.bottomSheet
                if (bottomSheetView?.isOpen == true) {
                    send(Action.BottomSheetCollapsed)
                }
            }
            // Opening the sheet needs no report, because it only opens in response to state.
            ModalBottomSheetValue.Expanded, ModalBottomSheetValue.HalfExpanded -> {
                // no action
            }
        }
    }
    // Keyed on Unit, so Load is sent once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        send(Action.Load)
    }
}

/**
 * Decodes the file at path during composition on the calling thread, with no remember around the
 * decode. By default ContentScale.Crop fills the bounds and cuts off whatever overflows.
 */
@Composable
internal fun LocalImage(
    path: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
) {
    val file = File(path)
    // inScaled set to false keeps the decoded bitmap at the file's own pixel size instead of
    // scaling it for screen density.
    val bitmap = BitmapFactory.Options()
        .apply { inScaled = false } // decode without density scaling
        .let { BitmapFactory.decodeFile(file.absolutePath, it) }
    Image(
        bitmap = bitmap!!.asImageBitmap(),
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale
    )
}

/**
 * Shows an empty-state message or an item count row with calorie totals. isPremium only swaps the
 * text colour.
 */
@Composable
internal fun MealOverviewHeader(
    state: ViewState,
    modifier: Modifier = Modifier,
    isPremium: Boolean = false
) {
    // The empty-state text needs both no items and no loading. With no items while loading, the
    // else branch runs and shows the count row with a count of zero.
    if (state.items.isEmpty() && !state.loading) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 2.gp,
                    vertical = 6.gp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(
                    R.string.meal_overview_empty_state,
                    stringResource(state.mealNameResId)
                ),
                style = MaterialTheme.typography.body1.copy(
                    color = if (isPremium) MaterialTheme.colors.surface else MaterialTheme.colors.onSurface
                )
            )
        }
    } else {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 5.gp)
                .padding(horizontal = 2.gp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // The size is passed twice: once to choose the plural form and once as the number
            // formatted into it.
            Text(
                text = pluralStringResource(
                    CommonUi.plurals.item_count,
                    state.items.size,
                    state.items.size
                ),
                color = if (isPremium) MaterialTheme.colors.surface else MaterialTheme.colors.onSurface
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                // Four cases. None shows nothing in this column. AllCalories shows one total.
                // AllWithGreenCalories shows the total with the green amount below it.
                // GreenCalories shows only the green amount.
                when (val totalCalories = state.totalCalories) {
                    is TotalCalories.None -> {
                    }
                    is TotalCalories.AllCalories -> {
                        Text(
                            text = stringResource(
                                R.string.meal_review_calorie_count,
                                totalCalories.amount
                            ),
                            color = if (isPremium) MaterialTheme.colors.surface else MaterialTheme.colors.onSurface
                        )
                    }
                    is TotalCalories.AllWithGreenCalories -> {
                        Text(
                            text = stringResource(
                                R.string.meal_review_calorie_count,
                                totalCalories.all
                            ),
                            color = if (isPremium) MaterialTheme.colors.surface else MaterialTheme.colors.onSurface
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        GreenCaloriesText(totalCalories.green, isPremium)
                    }
                    is TotalCalories.GreenCalories -> {
                        GreenCaloriesText(totalCalories.amount, isPremium)
                    }
                }
            }
        }
    }
}

/**
 * Draws one item: a top row with the name, badges and action buttons, a bottom row with the
 * portion and calories, and a 1dp divider. All actions are reported through the given callbacks.
 */
@Composable
internal fun MealReviewItem(
    name: String,
    portion: String,
    calories: Int,
    isGreen: Boolean,
    isVerified: Boolean,
    isHighProtein: Boolean,
    hasAlternatives: Boolean,
    onClick: (() -> Unit)?,
    onDelete: () -> Unit,
    onSwap: () -> Unit,
    modifier: Modifier = Modifier,
    swapIngredientButtonPosition: (LayoutCoordinates) -> Unit
) {
    // One source is shared by the swap and delete boxes. Both use it with indication set to null,
    // so neither shows a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // A null onClick leaves the whole item non-clickable, while the swap and delete buttons still
    // work.
    val itemBaseModifier = if (onClick != null) {
        modifier.clickable(onClick = onClick)
    } else {
        modifier
    }
    Column(
        modifier = itemBaseModifier
            .fillMaxWidth()
            .padding(top = 2.gp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 1.gp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight with fill set to false lets the name take at most the remaining width. A
                // short name keeps the badges right beside it, and a long name gives up space so
                // the icons stay visible.
                Text(
                    text = name,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .padding(end = 1.gp),
                    style = NoomTypography.p2medium.copy(
                        color = NoomColor.almostBlack()
                    ),
                )
                if (isVerified) {
                    Icon(
                        painter = painterResource(id = FoodUi.drawable.ic_verified_badge),
                        contentDescription = null,
                        modifier = Modifier.size(2.gp)
                    )
                }
                if (isHighProtein) {
                    Icon(
                        painter = painterResource(id = FoodUi.drawable.ic_high_protein),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(2.gp),
                        tint = NoomColor.lagoon
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The swap button exists only when the item has alternatives.
                if (hasAlternatives) {
                    // onGloballyPositioned passes the button's coordinates to
                    // swapIngredientButtonPosition after layout passes, so the caller can place
                    // the tooltip over it.
                    Box(
                        modifier = Modifier
                            .size(3.gp)
                            .testTag("id_swap_ingredient_button")
                            .onGloballyPositioned(swapIngredientButtonPosition)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onSwap
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_replace),
                            contentDescription = null
                        )
                    }
                    Spacer(modifier = Modifier.width(1.gp))
                }
                Box(
                    modifier = Modifier
                        .size(3.gp)
                        .testTag("id_delete_ingredient_button")
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onDelete
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = CommonUi.drawable.ic_trash),
                        contentDescription = null
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.gp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The rounded pill uses the same non-filling weight as the name, so the calorie text
            // on the right keeps its full width.
            Text(
                text = portion,
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(NoomColor.offWhite)
                    .padding(
                        horizontal = 2.gp,
                        vertical = 1.gp
                    )
                    .weight(1f, fill = false),
                style = NoomTypography.p3medium.copy(
                    color = NoomColor.almostBlack()
                ),
            )
            // Green items show the marker-style count with the default isPremium of false; others
            // show plain calorie text.
            if (isGreen) {
                GreenCaloriesText(calories)
            } else {
                Text(
                    text = stringResource(R.string.meal_review_calorie_count, calories),
                    style = NoomTypography.p3.copy(
                        color = NoomColor.almostBlack()
                    ),
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(NoomColor.grey1)
        )
    }
}

@Composable
@Preview
private fun MealReviewBaselineUserScreenPreview() {
    // Marks Apple as not green and uses AllCalories, so the header shows only one total, summed
    // over every item's calories.
    val items = previewMealItems.map { item ->
        if (item.name == "Apple") {
            item.copy(isGreen = false)
        } else {
            item
        }
    }
    val state = ViewState(
        items,
        false,
        R.string.time_slot_breakfast,
        true,
        false,
        true,
        false,
        TotalCalories.AllCalories(
            items.sumOf { it.calories }
        )
    )
    CompassTheme {
        MealReviewScreen(
            state = state,
            send = {}
        )
    }
}

@Composable
@Preview
private fun MealReviewFreemiumPaidUserScreenPreview() {
    // Uses AllWithGreenCalories. The green figure sums the calories of items whose isGreen is
    // true, and the total covers all items.
    val state = ViewState(
        previewMealItems,
        false,
        R.string.time_slot_breakfast,
        true,
        false,
        true,
        false,
        TotalCalories.AllWithGreenCalories(
            all = previewMealItems.sumOf { it.calories },
            green = previewMealItems
                .filter { it.isGreen }
                .sumOf { it.calories }
        )
    )
    CompassTheme {
        MealReviewScreen(
            state = state,
            send = {}
        )
    }
}

@Composable
@Preview
private fun MealReviewFreemiumUserScreenPreview() {
    // Uses GreenCalories, so the header shows only the green sum, without an overall total.
    val state = ViewState(
        previewMealItems,
        false,
        R.string.time_slot_breakfast,
        true,
        false,
        true,
        false,
        TotalCalories.GreenCalories(
            previewMealItems
                .filter { it.isGreen }
                .sumOf { it.calories }
        )
    )
    CompassTheme {
        MealReviewScreen(
            state = state,
            send = {}
        )
    }
}

@Composable
@Preview
private fun MealReviewFreemiumUserZeroGreenScreenPreview() {
    // Sets Apple's calories to 0, so its contribution to the green sum drops out.
    val items = previewMealItems.map { item ->
        if (item.name == "Apple") {
            item.copy(calories = 0)
        } else {
            item
        }
    }
    val state = ViewState(
        items,
        false,
        R.string.time_slot_breakfast,
        true,
        false,
        true,
        false,
        TotalCalories.GreenCalories(
            items
                .filter { it.isGreen }
                .sumOf { it.calories }
        )
    )
    CompassTheme {
        MealReviewScreen(
            state = state,
            send = {}
        )
    }
}

@Preview
@Composable
private fun SkipMealReviewScreenPreview() {
    // With an empty list, both sums are 0. The empty-state branch of MealOverviewHeader shows only
    // if the loading argument is false.
    val items = emptyList<MealReviewItemView>()
    val state = ViewState(
        items,
        false,
        R.string.time_slot_breakfast,
        false,
        true,
        true,
        false,
        TotalCalories.AllWithGreenCalories(
            all = items.sumOf { it.calories },
            green = items
                .filter { it.isGreen }
                .sumOf { it.calories }
        )
    )
    CompassTheme {
        MealReviewScreen(
            state = state,
            send = {}
        )
    }
}

/**
 * Shared sample items for the previews. The second item's long name shows how the name text shares
 * its row with the badges.
 */
private val previewMealItems = listOf(
    MealReviewItemView(
        "Hamburger",
        "sandwich",
        600,
        false,
        false,
        true,
        true
    ),
    MealReviewItemView(
        "Hamburger With Tomato And Or Catsup On Bun",
        "2.0 serving",
        526,
        true,
        false,
        true,
        true
    ),
    MealReviewItemView(
        "Banana",
        "1 piece",
        100,
        false,
        false,
        false,
        false
    ),
    MealReviewItemView(
        "Apple",
        "2 pieces",
        120,
        true,
        true,
        true,
        false
    )
)
