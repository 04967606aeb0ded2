/*
 * Builds the meal breakdown screen in Compose. It shows a calorie budget bar, an optional cell for
 * nutrient-free foods, one colored cell per breakdown entry and a share button.
 * MealBreakdownScreen splits its ViewState into three sub-states and passes them to
 * BreakdownContent. While isSharing is true, it also passes them to SharePreview, which draws a
 * non-interactive copy inside Capturable and sends the captured image back as
 * Action.ImageCaptured. Every user event leaves through the single send callback as an Action, so
 * this file holds no state of its own beyond scroll position and the capture trigger.
 */
package com.solveren.foodlogging.breakdown

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.calorie.NutritionBudget
import com.solveren.foodlogging.R
import com.solveren.foodlogging.mealbreakdown.Body
import com.solveren.foodlogging.mealbreakdown.BreakdownCell
import com.solveren.foodlogging.mealbreakdown.CaloriesLeftLabel
import com.solveren.foodlogging.mealbreakdown.Header
import com.solveren.foodlogging.mealbreakdown.NutrientFreeItem
import com.solveren.foodlogging.mealbreakdown.Variant
import com.solveren.foodlogging.ui.SimpleActionBar
import com.solveren.macros.budgetbar.CalorieBarState
import com.solveren.macros.budgetbar.CalorieBudgetBarView
import com.solveren.macros.budgetbar.ProteinTrackingState
import com.solveren.macros.model.Macro
import com.solveren.macros.model.MacroBudget
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CaptureTarget
import com.solveren.ui.compose.Capturable
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.compose.rememberCaptureTrigger
import java.time.LocalDate
import kotlin.collections.emptyList
import kotlin.collections.listOf

/**
 * Scrollable breakdown content, ending with the share button.
 */
@Composable
fun BreakdownContent(
    caloriesBarViewState: CaloriesBarViewState?,
    nutrientFreeViewState: NutrientFreeViewState?,
    breakdownCellViews: List<BreakdownCellViewState>,
    send: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // The scroll state is remembered, so the scroll position survives recomposition instead of
    // jumping back to the top whenever the state changes.
    val scrollState = rememberScrollState()
    Column(
        modifier
            .testTag("mealBreakdownColumn")
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar appears only when both the view state and its calorieBarState are non-null. The
        // proteinTrackingState may be null and is passed through unchanged.
        if (caloriesBarViewState != null) {
            val calorieBarState = caloriesBarViewState.calorieBarState
            if (calorieBarState != null) {
                val barModifier = Modifier
                    .wrapContentHeight()
                    .border(1.dp, NoomColor.Sand2, RoundedCornerShape(1.gp))
                // Each bar callback wraps its event in an Action and hands it to send. The
                // argument `it` is forwarded as is, so this screen never interprets the tracking
                // payloads.
                CalorieBudgetBarView(
                    modifier = barModifier,
                    calorieBarState = calorieBarState,
                    proteinTrackingState = caloriesBarViewState.proteinTrackingState,
                    onSettingsClick = {
                        send(Action.Navigate(NavigationAction.Settings))
                    },
                    onTrackMealAnalysisViewed = {
                        send(Action.TrackMealAnalysisViewed(it))
                    },
                    onTrackMacrosMealAnalysisViewed = {
                        send(Action.TrackMacrosMealAnalysisViewed(it))
                    }
                )
            }
        }
        // A non-null state with hasNutritionFreeItems false draws nothing, so an empty
        // nutrient-free section takes up no space.
        if (nutrientFreeViewState != null) {
            if (nutrientFreeViewState.hasNutritionFreeItems) {
                NutrientFreeBreakdownCell(
                    nutrientFreeViewState,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 1.gp)
                )
            }
        }
        // Cells are drawn in list order. With an empty list, only the bar, the nutrient-free cell
        // and the button remain.
        breakdownCellViews.forEach { view ->
            ColorBreakdownCell(
                view,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 1.gp)
            )
        }
        // The button sits last inside the scrolling column, so it is reached by scrolling. It only
        // sends SharingClicked; whether the share preview then appears depends on state.isSharing,
        // which is set outside this file.
        PrimaryButton(
            onClick = {
                send(Action.SharingClicked)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 2.gp, end = 0.dp, bottom = 3.gp)
                .testTag("shareMealBottomButton")
        ) {
            Text(text = stringResource(R.string.micro_nutrients_item_sharing_button_title))
        }
    }
}

/**
 * Capturable share version of the breakdown content; the captured image is sent as [Action.ImageCaptured].
 */
@Composable
fun SharePreview(
    caloriesBarViewState: CaloriesBarViewState?,
    nutrientFreeViewState: NutrientFreeViewState?,
    breakdownCellViews: List<BreakdownCellViewState>,
    send: (Action) -> Unit
) {
    // The trigger is remembered, so the same instance is used across recompositions. The child
    // reaches it only through the onCapture lambda that calls captureNow.
    val trigger = rememberCaptureTrigger()
    Capturable(
        onCapture = { send(Action.ImageCaptured(it)) },
        target = CaptureTarget.IMAGE,
        trigger = trigger
    ) {
        // Padding modifiers stack, so the content is inset by 1.gp vertically and 3.gp
        // horizontally (1.gp plus 2.gp).
        BreakdownContentSharePreview(
            caloriesBarViewState = caloriesBarViewState,
            nutrientFreeViewState = nutrientFreeViewState,
            breakdownCellViews = breakdownCellViews,
            onCapture = { trigger.captureNow() },
            modifier = Modifier
                .fillMaxHeight()
                .padding(1.gp)
                .padding(horizontal = 2.gp, vertical = 0.dp)
        )
    }
}

/**
 * Version of BreakdownContent that allows capture.
 */
@Composable
fun BreakdownContentSharePreview(
    caloriesBarViewState: CaloriesBarViewState?,
    nutrientFreeViewState: NutrientFreeViewState?,
    breakdownCellViews: List<BreakdownCellViewState>,
    onCapture: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Surface paints the theme's surface color behind the column, giving the captured content a
    // background.
    Surface(modifier) {
        // Unlike BreakdownContent, this column has no verticalScroll and no share button, so the
        // captured image holds only the breakdown itself.
        Column(
            modifier = Modifier.padding(1.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (caloriesBarViewState != null) {
                val calorieBarState = caloriesBarViewState.calorieBarState
                if (calorieBarState != null) {
                    val barModifier = Modifier
                        .wrapContentHeight()
                        .border(1.dp, NoomColor.Sand2, RoundedCornerShape(1.gp))
                    // The callbacks are empty lambdas, so the captured copy can send no navigation
                    // or tracking actions of its own.
                    CalorieBudgetBarView(
                        modifier = barModifier,
                        calorieBarState = calorieBarState,
                        proteinTrackingState = caloriesBarViewState.proteinTrackingState,
                        onSettingsClick = { },
                        onTrackMealAnalysisViewed = { },
                        onTrackMacrosMealAnalysisViewed = { }
                    )
                }
            }
            if (nutrientFreeViewState != null) {
                if (nutrientFreeViewState.hasNutritionFreeItems) {
                    NutrientFreeBreakdownCell(
                        nutrientFreeViewState,
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp, vertical = 1.gp)
                    )
                }
            }
            breakdownCellViews.forEach {
                ColorBreakdownCell(
                    it,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 1.gp)
                )
            }
            // LaunchedEffect keyed on Unit runs once each time this composable enters composition,
            // not on later recompositions. It runs after the first composition, so the bar and
            // cells above it have been composed when the capture is requested.
            LaunchedEffect(Unit) {
                onCapture()
            }
        }
    }
}

/**
 * Draws the nutrient-free cell with a fixed icon and color, the Calories variant, no calorie
 * subtitles, protein fixed to "0.0" and no calories-left label. The title, description and body
 * come from the view state.
 */
@Composable
fun NutrientFreeBreakdownCell(nutritionFreeView: NutrientFreeViewState, modifier: Modifier = Modifier) {
    Box(modifier) {
        BreakdownCell(
            header = Header(
                variant = Variant.Calories,
                iconResId = com.solveren.meal.breakdown.R.drawable.breakdown_icon_nutrient_free,
                colorResId = com.solveren.android.R.color.pbr,
                title = nutritionFreeView.title,
                subtitleCalories = null,
                subtitleCaloriesRemaining = null,
                consumedProtein = "0.0",
                description = nutritionFreeView.headerDescriptionText
            ),
            body = nutritionFreeView.body,
            label = null
        )
    }
}

/**
 * Label with the calories left, or with the calories over budget and the warning icon.
 */
@Composable
private fun CaloriesLeftLabel(
    totalCalories: Int,
    budget: Int,
    colorResId: Int,
    warningIconResId: Int?
): CaloriesLeftLabel {
    // A negative result means the meal is over budget. For example, a budget of 500 and a total of
    // 620 gives -120, which selects the "over" string with 120 and the warning icon.
    val caloriesLeft = budget - totalCalories
    // Zero counts as calories left: a budget of 500 and a total of 500 gives the "left" string
    // with 0 and no icon.
    val (text, iconResId) = if (caloriesLeft >= 0) {
        stringResource(com.solveren.meal.breakdown.R.string.breakdown_cal_left, caloriesLeft) to null
    } else {
        stringResource(com.solveren.meal.breakdown.R.string.breakdown_cal_over, -caloriesLeft) to warningIconResId
    }
    // This three-argument call resolves to the imported CaloriesLeftLabel type, not to this
    // four-argument function of the same name. That lets the function return the label object.
    return CaloriesLeftLabel(text, colorResId, iconResId)
}

/**
 * Used in the breakdown screen and in its share preview.
 */
@Composable
fun ColorBreakdownCell(
    breakdownCell: BreakdownCellViewState,
    modifier: Modifier = Modifier
) {
    // The header variant switches to CaloriesAndProtein only when shouldShowProteinInfo is true.
    // The title string is looked up only when headerTitleResId is non-null; otherwise the title is
    // null.
    Box(modifier) {
        BreakdownCell(
            header = Header(
                variant = if (breakdownCell.shouldShowProteinInfo) Variant.CaloriesAndProtein else Variant.Calories,
                iconResId = breakdownCell.headerIconResId,
                colorResId = breakdownCell.colorResId,
                title = breakdownCell.headerTitleResId?.let { stringResource(it) },
                subtitleCalories = breakdownCell.subtitleCalories,
                subtitleCaloriesRemaining = breakdownCell.subtitleCaloriesRemaining,
                consumedProtein = breakdownCell.consumedProtein,
                description = breakdownCell.headerDescription,
            ),
            body = breakdownCell.body,
            label = if (breakdownCell.shouldShowCaloriesLeftLabel) {
                // colorBudget serves as the budget and colorResId tints the label. The warning
                // icon is used only when totalCalories exceeds colorBudget.
                CaloriesLeftLabel(
                    breakdownCell.totalCalories,
                    breakdownCell.colorBudget,
                    breakdownCell.colorResId,
                    breakdownCell.warningIconResId
                )
            } else {
                null
            },
        )
    }
}

/**
 * Renders the full screen: an action bar whose back button sends BackButtonClicked, then the share
 * preview while isSharing is true, then the breakdown content.
 */
@Composable
fun MealBreakdownScreen(state: ViewState, send: (Action) -> Unit) {
    ThemedSurface {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .testTag("mealBreakdownScreen"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SimpleActionBar(
                stringResource(R.string.analysis_title),
                onBackClick = {
                    send(Action.BackButtonClicked)
                }
            )
            // SharePreview is composed inside the same column, between the action bar and the
            // content. BreakdownContent is still composed below it, so both are present while
            // sharing.
            if (state.isSharing) {
                SharePreview(
                    state.caloriesBarViewState,
                    state.nutrientFreeViewState,
                    state.breakdownViewState,
                    send
                )
            }
            // The same three sub-states feed both the preview and this content, so the captured
            // image matches what is shown here.
            BreakdownContent(
                state.caloriesBarViewState,
                state.nutrientFreeViewState,
                state.breakdownViewState,
                send,
                Modifier.padding(1.gp)
            )
        }
    }
}

/**
 * Shows the screen with no breakdown cells, three nutrient-free items, and a calorie bar at
 * progress 1290 against a target range of 1540..2050 without protein tracking. The send callback
 * ignores every action.
 */
@Composable
@Preview
fun MealBreakdownScreenPreview() {
    MealBreakdownScreen(
        state = ViewState(
            breakdownViewState = listOf(),
            nutrientFreeViewState = NutrientFreeViewState(
                title = "Nutrient free food",
                headerDescriptionText = "Description",
                hasNutritionFreeItems = true,
                body = Body.NutrientFreeItems(
                    listOf(
                        NutrientFreeItem(
                            "food 1",
                            com.solveren.android.R.color.stream
                        ),
                        NutrientFreeItem(
                            "food 2",
                            com.solveren.android.R.color.stream
                        ),
                        NutrientFreeItem(
                            "food 3",
                            com.solveren.android.R.color.stream
                        )
                    )
                ),
            ),
            caloriesBarViewState = CaloriesBarViewState(
                calorieBarState = CalorieBarState(
                    progress = 1290,
                    targetRange = 1540..2050,
                    type = NutritionBudget.CalorieBudget.Type.Zoned,
                    purpose = NutritionBudget.CalorieBudget.Purpose.WeightLoss,
                    hasManualAdjustment = false,
                    entries = listOf()
                ),
                proteinTrackingState = null
            ),
            isSharing = false
        ),
        {}
    )
}

/**
 * Shows only the share layout, with protein tracking filled in and no nutrient-free or breakdown
 * cells. LocalDate.now() makes the macro budgets' date change from day to day.
 */
@Composable
@Preview
fun MealBreakdownScreenSharingPreview() {
    // onCapture is a no-op, so the capture this preview requests does nothing.
    BreakdownContentSharePreview(
        caloriesBarViewState = CaloriesBarViewState(
            calorieBarState = CalorieBarState(
                progress = 1290,
                targetRange = 1540..2050,
                type = NutritionBudget.CalorieBudget.Type.Zoned,
                purpose = NutritionBudget.CalorieBudget.Purpose.WeightLoss,
                hasManualAdjustment = false,
                entries = listOf(),
            ),
            proteinTrackingState = ProteinTrackingState(
                protein = MacroBudget.MinimumTarget(
                    Macro.Protein,
                    LocalDate.now(),
                    Measurement(124.0, Mass.Grams),
                    Measurement(90.0, Mass.Grams)
                ),
                carbs = MacroBudget.MinimumTarget(
                    Macro.Carbohydrate,
                    LocalDate.now(),
                    Measurement(0.0, Mass.Grams),
                    Measurement(124.0, Mass.Grams)
                ),
                fats = MacroBudget.MinimumTarget(
                    Macro.Fat,
                    LocalDate.now(),
                    Measurement(62.0, Mass.Grams),
                    Measurement(124.0, Mass.Grams)
                )
            )
        ),
        nutrientFreeViewState = null,
        breakdownCellViews = listOf(),
        onCapture = { }
    )
}
