/*
 * Shows a food day's calorie progress bar and, when protein has a minimum-target budget, a macros
 * row above it. `update` reads the calorie budget and the macro budgets for the day's date on an
 * IO coroutine. The macro budgets are filtered for the HomeCarousel feature. `update` then writes
 * two Compose state holders on the main thread, and the `ComposeView` recomposes from them.
 * Nothing is drawn until a calorie budget is found. `CalorieBar` picks a range or zone indicator
 * from the budget type, and `CalorieBudgetBarView` draws the same layout from state and callbacks
 * passed in by the caller.
 */
package com.solveren.macros.budgetbar

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.android.settings.SettingsIntentProvider
import com.solveren.android.settings.UserSetting
import com.solveren.calorie.CalorieBudgetRangeProgressIndicator
import com.solveren.calorie.CalorieBudgetZoneProgressIndicator
import com.solveren.calorie.NutritionBudget
import com.solveren.calorie.NutritionBudgetRepo
import com.solveren.calorie.SettingsButtonState
import com.solveren.calorie.zoneIndicatorTitleResId
import com.solveren.common.utils.asLocalDate
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.macros.R
import com.solveren.macros.model.Macro
import com.solveren.macros.model.MacroBudget
import com.solveren.macros.repo.MacroBudgetFeature
import com.solveren.macros.repo.MacroBudgetsFeatureFilter
import com.solveren.macros.repo.MacroBudgetsRepo
import com.solveren.macros.ui.ProteinWithOptionalMacrosRow
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The constructor calls `update` right away, so state fills in asynchronously after construction
 * returns and the view starts out empty.
 */
class CalorieBudgetBar(

    context: Context,

    foodDay: FoodDay,



    private val nutritionBudgetRepo : NutritionBudgetRepo,

    private val settingsIntentProvider: SettingsIntentProvider,

    private val macrosBudgetsRepo: MacroBudgetsRepo,

    private val macrosBudgetsFeatureFilter: MacroBudgetsFeatureFilter,
    private val calorieBudgetBarAnalytics: CalorieBudgetBarAnalytics,

) : BudgetBarFactory.BudgetBar {

    /**
     * This stays null until an update finds a calorie budget, and while it is null the composition
     * draws nothing.
     */
    private var calorieState = mutableStateOf<CalorieBarState?>(null)

    /**
     * This is null when there is no protein budget or the protein budget is not a `MinimumTarget`,
     * and then the macros block is skipped.
     */
    private val proteinTrackingState = mutableStateOf<ProteinTrackingState?>(null)

    /**
     * Each `update` cancels the previous job, so a superseded update stops at its next suspension
     * point, such as the `withContext` switch, before it writes any state.
     */
    private var updateJob: Job? = null

    private val view = ComposeView(context).apply {
        setContent {
            val calorieBarState = calorieState.value
            if (calorieBarState != null) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The effect is keyed on `Unit`, so it runs when this block first enters
                    // composition. Later changes to `entries` do not track again while the block
                    // stays composed.
                    LaunchedEffect(Unit) {
                        calorieBudgetBarAnalytics.trackMealAnalysisViewed(calorieBarState.entries)
                    }

                    // The macros tracking effect also fires only once, at the moment
                    // `proteinTrackingState` becomes non-null and this block enters composition.
                    proteinTrackingState.value?.let { state ->
                        LaunchedEffect(Unit) {
                            calorieBudgetBarAnalytics.trackMacrosMealAnalysisViewed(
                                state.protein, state.carbs , state.fats,
                            )
                        }

                        Column(
                            modifier = Modifier
                                .padding(start = 2.gp, top = 1.gp, end = 2.gp, bottom = 2.gp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = stringResource(id = R.string.macros),
                                modifier = Modifier.padding(bottom = 1.gp),
                                color = NoomColor.grey4,
                                style = NoomTypography.title,
                            )

                            ProteinWithOptionalMacrosRow(state.protein, state.carbs, state.fats, Modifier.fillMaxWidth())
                        }
                    }

                    // The settings click asks the provider for a profile intent and starts an
                    // activity only if an intent comes back.
                    CalorieBar(
                        state = calorieBarState,
                        onSettingsClick = {
                            val profileSettingsIntent = settingsIntentProvider.intent(UserSetting.Profile, context)
                            if (profileSettingsIntent != null) {
                                context.startActivity(profileSettingsIntent)
                            }
                        },
                        modifier = Modifier
                            .padding(start = 2.gp, end = 2.gp, bottom = 2.gp)
                            .fillMaxWidth()
                    )
                }
            }
        }
    }

    init {
        update(foodDay)
    }

    /**
     * `runBlocking` blocks the calling IO thread until the budget flow's first emission. The
     * result can be null, which `update` checks.
     */
    private fun getCalorieBudget(forDate: LocalDate) =
        runBlocking {
            nutritionBudgetRepo.budget(NutritionBudget.CalorieBudget::class, forDate)
                .first()
        }


    /**
     * `flatMapLatest` runs each emitted budget list through the feature filter, and `first()`
     * takes the first filtered list. For example, a protein `MinimumTarget` plus carbs, with no
     * fat budget, gives `ProteinTrackingState(protein, carbs, null)`. A protein budget of any
     * other type gives null.
     */
    private fun getProteinTracking(forDate: LocalDate): ProteinTrackingState? {
        return runBlocking {
            val budgets = macrosBudgetsRepo.budgets(forDate)
                .flatMapLatest { macrosBudgetsFeatureFilter.filterBudgetsFor(MacroBudgetFeature.HomeCarousel, it)  }
                .first()
            // Protein is only tracked when its budget is a minimum target
            (budgets.find { it.macro == Macro.Protein } as? MacroBudget.MinimumTarget)
                ?.let {
                    val carbs = budgets.find { it.macro == Macro.Carbohydrate }
                    val fats = budgets.find { it.macro == Macro.Fat }
                    ProteinTrackingState(it, carbs, fats)
                }
        }
    }

    override fun getView(): View = view

    /**
     * This does nothing, so the bar's contents change only through `update`.
     */
    override fun refresh() {}


    override fun update(foodDay: FoodDay) {
        updateJob?.cancel()
        updateJob = CoroutineScope(Dispatchers.IO).launch {
            val localDate = foodDay.date.asLocalDate()
            val calorieBudget = getCalorieBudget(localDate)
            // With no calorie budget neither state holder is written, so the view keeps the
            // previous day's values or stays empty.
            if(calorieBudget !=null) {


                val calorieBarState = CalorieBarState(
                    foodDay.totalCalories,
                    calorieBudget.valueRange,
                    calorieBudget.type,
                    calorieBudget.purpose,
                    calorieBudget.hasManualAdjustment,
                    foodDay.foodEntries
                )
                // The macro budgets are read only after a calorie budget exists, so macros are
                // never shown without a calorie bar.
                val proteinTracking = getProteinTracking(localDate)
                // Compose state is written on the main thread, and both values are set back to
                // back so calorie and macro data describe the same date.
                withContext(Dispatchers.Main) {
                    calorieState.value = calorieBarState
                    proteinTrackingState.value = proteinTracking
                }
            }
        }
    }
}

/**
 * This picks the indicator for the budget's type and passes the settings click through to it.
 */
@Composable
private fun CalorieBar(
    state: CalorieBarState,
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // `remember` has no key, so the first `onSettingsClick` lambda is kept for as long as this
    // composable lives, and later lambdas are ignored.
    val settingsButtonState = remember { SettingsButtonState.Shown(onClick = onSettingsClick) }
    when (state.type) {
        NutritionBudget.CalorieBudget.Type.TargetRange -> CalorieBudgetRangeProgressIndicator(
            modifier = modifier,
            progress = state.progress,
            targetRange = state.targetRange,
            settingsButtonState = settingsButtonState,
        )

        // Zoned budgets reuse `targetRange` as the zone. Their title resource depends on the
        // budget purpose and on whether it was manually adjusted.
        NutritionBudget.CalorieBudget.Type.Zoned -> CalorieBudgetZoneProgressIndicator(
            modifier = modifier,
            progress = state.progress,
            zone = state.targetRange,
            zoneIndicatorTitle = stringResource(
                state.purpose.zoneIndicatorTitleResId(
                    hasManualAdjustment = state.hasManualAdjustment
                )
            ),
            settingsButtonState = settingsButtonState,
        )
    }

}

/**
 * This is the stateless form of the bar: the caller owns the state and the analytics. Macro
 * analytics arrive as one `MacroTracking` value, and the padding differs slightly from the
 * `ComposeView` layout.
 */
@Composable
fun CalorieBudgetBarView(
    modifier: Modifier = Modifier,
    calorieBarState: CalorieBarState,
    proteinTrackingState: ProteinTrackingState?,
    onSettingsClick: () -> Unit,
    onTrackMealAnalysisViewed: (List<FoodEntry>) -> Unit,
    onTrackMacrosMealAnalysisViewed: (MacroTracking) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One effect keyed on `Unit` sends both events on first composition. If
        // `proteinTrackingState` turns non-null only on a later recomposition, the macros event is
        // not sent.
        LaunchedEffect(Unit) {
            onTrackMealAnalysisViewed(calorieBarState.entries)
            proteinTrackingState?.let {
                onTrackMacrosMealAnalysisViewed(
                    MacroTracking(
                        protein = it.protein,
                        carbs = it.carbs,
                        fats = it.fats,
                    )
                )
            }
        }
        // The macros header and row appear only when a protein tracking state is supplied.
        if (proteinTrackingState != null) {
            Column(
                modifier = Modifier
                    .padding(
                        start = 2.gp,
                        top = 2.gp,
                        end = 2.gp,
                        bottom = 3.gp,
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.macros),
                    color = NoomColor.grey4,
                    style = NoomTypography.title,
                    modifier = Modifier.padding(bottom = 1.gp),
                )

                ProteinWithOptionalMacrosRow(
                    modifier = Modifier.fillMaxWidth(),
                    protein = proteinTrackingState.protein,
                    carbs = proteinTrackingState.carbs,
                    fats = proteinTrackingState.fats,
                )
            }
        }
        // The calorie bar is always drawn below the optional macros block, using the caller's
        // settings callback.
        CalorieBar(
            modifier = Modifier
                .padding(
                    start = 2.gp,
                    end = 2.gp,
                    bottom = 2.gp,
                )
                .fillMaxWidth(),
            state = calorieBarState,
            onSettingsClick = onSettingsClick,
        )
    }
}
