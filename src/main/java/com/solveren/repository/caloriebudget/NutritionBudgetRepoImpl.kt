/*
 * Builds per-date nutrition budgets (calories, sodium, carbohydrates, potassium, fiber) as flows
 * that recompute whenever their inputs change. The set of budget kinds comes from the curriculum
 * configuration plus a per-day flag that can hide the calorie bar. The day's logged food is read
 * only once a meals task exists for that date, and it is re-read on every calorie budget update. A
 * dispatcher on the requested KClass turns the daily calorie budget and that food into a typed
 * budget with a current value and a target range. Calorie budgets also pick a purpose and a zoned
 * or target-range shape.
 */
package com.solveren.repository.caloriebudget

import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.calorie.CalorieBudgetService
import com.solveren.calorie.CalorieTrackingMode
import com.solveren.calorie.CalorieTrackingModeService
import com.solveren.calorie.NutritionBudget
import com.solveren.calorie.NutritionBudget.CalorieBudget
import com.solveren.calorie.NutritionBudget.CalorieBudget.Purpose
import com.solveren.calorie.NutritionBudget.CalorieBudget.Type
import com.solveren.calorie.NutritionBudget.CarbohydratesBudget
import com.solveren.calorie.NutritionBudget.FiberBudget
import com.solveren.calorie.NutritionBudget.PotassiumBudget
import com.solveren.calorie.NutritionBudget.SodiumBudget
import com.solveren.calorie.NutritionBudgetRepo
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget
import com.solveren.maintenancemode.MaintenanceModeRepo
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.CurriculumConfiguration
import com.solveren.program.programDay
import com.solveren.repository.experiment.LegacyExperimentRepo
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.MealsDayTask
import com.solveren.util.asCalendar
import java.time.LocalDate
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlin.reflect.full.cast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext

/**
 * Implements NutritionBudgetRepo by joining app status, program, experiment, task, food-log and
 * calorie-budget sources into budget flows.
 */
public class NutritionBudgetRepoImpl @Inject constructor(
    private val userAppStatusRepo: UserAppStatusRepository,
    private val taskReader: DayTaskReader,
    private val foodEntriesTable: FoodEntriesTable,
    private val programRepo: ProgramRepo,
    private val legacyExperimentRepo: LegacyExperimentRepo,
    private val calorieBudgetService: CalorieBudgetService,
    private val calorieTrackingModeService: CalorieTrackingModeService,
    private val maintenanceModeRepo: MaintenanceModeRepo,
    private val sustainabilityPhaseRepo: SustainabilityPhaseRepo,
    private val parameters: Parameters
) : NutritionBudgetRepo {

    /**
     * distinctUntilChanged stops an identical task from restarting the inner flow, and
     * flatMapLatest cancels the previous inner flow when the task changes. The emitted calorie
     * budget value is ignored; it only triggers a fresh read of the food day.
     */
    private fun foodDay(forDate: LocalDate): Flow<FoodDay?> =
        taskReader.taskStream(MealsDayTask.Id(forDate), MealsDayTask::class).distinctUntilChanged()
            .flatMapLatest { task ->
                when (task) {
                    // With no meals task for the date, one null is emitted, so every budget except
                    // the NX1 calorie case below resolves to null.
                    null -> flowOf(null)
                    else -> calorieBudgetService.calorieBudgetUpdates(forDate).map { foodDay(task) }
                }
            }

    /**
     * The table lookup is switched to Dispatchers.IO and keyed by the task's date converted to a
     * Calendar.
     */
    private suspend fun foodDay(task: MealsDayTask): FoodDay =
        withContext(Dispatchers.IO) { foodEntriesTable.getFoodDay(task.date.asCalendar()) }

    /**
     * Returns null when there is no food day, except for the NX1 calorie case. Each branch builds
     * the class that matches the requested type, so type.cast receives an instance of Budget.
     */
    private suspend fun <Budget : NutritionBudget> budgetFor(
        dailyCalorieBudget: DailyCalorieBudget,
        date: LocalDate,
        day: FoodDay?,
        type: KClass<Budget>
    ): Budget? {
        // A null day with NX1 on produces a calorie budget that counts zero consumed calories.
        if (day == null && parameters.isNx1Enabled() && type == CalorieBudget::class) {
            //if it's NX1, we want to show the calorie budget even without a FoodDay (there are no food entries)
            return type.cast(calorieBudgetFor(dailyCalorieBudget, date, 0))
        }

        // The lambda parameter is the FoodDay itself. Any type outside the five supported ones
        // throws IllegalArgumentException.
        return day?.let { calorieBudgetUsed ->
            type.cast(
                when (type) {
                    CalorieBudget::class -> calorieBudgetFor(
                        dailyCalorieBudget,
                        date,
                        calorieBudgetUsed.totalCalories
                    )

                    // The sodium and carbohydrate ranges scale with the day's calorie budget, so
                    // they need DailyCalorieBudget.calorieBudget in addition to the food day.
                    SodiumBudget::class -> sodiumBudgetFor(
                        dailyCalorieBudget.calorieBudget,
                        calorieBudgetUsed
                    )

                    CarbohydratesBudget::class -> carbohydrateBudgetFor(
                        dailyCalorieBudget.calorieBudget,
                        calorieBudgetUsed
                    )

                    PotassiumBudget::class -> potassiumBudgetFor(calorieBudgetUsed)
                    FiberBudget::class -> fiberBudgetFor(calorieBudgetUsed)
                    else -> throw IllegalArgumentException("Invalid budget type $type")
                }
            )
        }
    }

    /**
     * combine waits until both sources have emitted, then re-emits on either. setOfNotNull keeps
     * insertion order, so budgets() lists sodium, carbohydrates, calories, potassium, then fiber.
     */
    private fun budgetTypes(forDate: LocalDate): Flow<Set<KClass<out NutritionBudget>>> =
        combine(getCurriculumConfig(), shouldTrackCalories(forDate)) { configuration, trackCalories ->
            setOfNotNull(
                if (configuration.trackSodium) SodiumBudget::class else null,
                if (configuration.trackCarbohydrates) CarbohydratesBudget::class else null,
                if (trackCalories) CalorieBudget::class else null,
                if (configuration.trackPotassium) PotassiumBudget::class else null,
                if (configuration.trackFiber) FiberBudget::class else null
            )
        }

    /**
     * This method determines which budget (WeightLossZone, TargetRanges) to use and
     * creates that budget with correct type and upper/lower bounds.
     */
    private suspend fun calorieBudgetFor(
        dailyCalorieBudget: DailyCalorieBudget,
        date: LocalDate,
        consumedCalories: Int
    ): CalorieBudget {
        // Read once so the purpose checks below see a single value.
        val nx1Enabled = parameters.isNx1Enabled()
        // Branch order matters. NX1 gives WeightMaintenance only when sustainability access and
        // its maintenance calories are both on, and otherwise always gives WeightLoss without
        // consulting maintenanceModeRepo. Only non-NX1 users fall through to maintenance mode.
        val purpose = when {
            nx1Enabled && sustainabilityPhaseRepo.isAllowedToAccessSustainabilityPhase() && sustainabilityPhaseRepo.maintenanceCaloriesEnabled(
                date
            ) -> CalorieBudget.Purpose.WeightMaintenance

            nx1Enabled -> CalorieBudget.Purpose.WeightLoss
            maintenanceModeRepo.maintenanceCaloriesEnabled(date) -> CalorieBudget.Purpose.WeightMaintenance
            else -> CalorieBudget.Purpose.WeightLoss
        }

        // WeightLossZone suspends for the first value of a fresh calorieBudgetUpdates flow and
        // ignores the dailyCalorieBudget argument. TargetRange uses the argument's calorieBudget.
        return when (calorieTrackingModeService.calorieTrackingMode(date)) {
            CalorieTrackingMode.WeightLossZone -> zonedCalorieBudget(
                consumedCalories,
                calorieBudgetService.calorieBudgetUpdates(date).first(),
                purpose
            )

            CalorieTrackingMode.TargetRange -> targetRangeCalorieBudget(
                consumedCalories,
                dailyCalorieBudget.calorieBudget,
                purpose
            )
        }
    }

    /**
     * A missing app status, or a status with no curriculum assignment, falls back to
     * CurriculumConfiguration.DEFAULT.
     */
    private fun getCurriculumConfig(): Flow<CurriculumConfiguration> =
        userAppStatusRepo.appStatus().asFlow().map { it.orNull() }.map { appUserStatus ->
            appUserStatus?.curriculumAssignment?.configuration ?: CurriculumConfiguration.DEFAULT
        }

    private fun shouldTrackCalories(forDate: LocalDate): Flow<Boolean> {
        // programDay.value is used as a 1-based index into curriculumDays.
        val programDay = programRepo.programDay(forDate).asFlow().map { it.orNull() }
        val experimentDefinition = legacyExperimentRepo.definition.asFlow().map { it.orNull() }
        // Elvis binds tighter than ==, so the result is (hideCalorieBar ?: false) == false.
        // Calories are tracked unless the curriculum day explicitly hides the bar, and a missing
        // program day, definition or curriculum counts as tracked. Example: day 3 reads
        // curriculumDays[2].
        return combine(programDay, experimentDefinition) { _programDay, _experimentDefinition ->
            _programDay?.let { day ->
                _experimentDefinition?.curriculumDefinition?.curriculumDays?.get(day.value - 1)
            }?.hideCalorieBar ?: false == false
        }
    }

    /**
     * The range is ±10% of the budget, truncated by toInt. Example: 2000 gives 1800..2200. Manual
     * adjustment is never flagged here.
     */
    private fun targetRangeCalorieBudget(
        consumedCalories: Int,
        calorieBudget: Int,
        purpose: Purpose
    ): CalorieBudget = CalorieBudget(
        currentValue = consumedCalories,
        valueRange = IntRange(
            (calorieBudget * 0.90f).toInt(),
            (calorieBudget * 1.10f).toInt()
        ),
        totalBudget = calorieBudget,
        hasManualAdjustment = false,
        type = Type.TargetRange,
        purpose = purpose
    )

    /**
     * Builds a zoned budget from the weight loss zone bounds of [budget]; a positive
     * [DailyCalorieBudget.manualCalorieAdjustment] marks it as having bonus calories.
     */
    private fun zonedCalorieBudget(
        consumedCalories: Int,
        budget: DailyCalorieBudget,
        purpose: Purpose
    ): CalorieBudget = CalorieBudget(
        currentValue = consumedCalories,
        valueRange = budget.weightLossZoneLowerBound..budget.weightLossZoneUpperBound,
        totalBudget = budget.calorieBudget,
        hasManualAdjustment = budget.manualCalorieAdjustment > 0,
        type = Type.Zoned,
        purpose = purpose
    )

    /**
     * The outer flatMapLatest restarts on a change of types, and each calorie budget update
     * restarts the food-day flow. The result emits null while ofType is not among the enabled
     * types.
     */
    override fun <Budget : NutritionBudget> budget(
        ofType: KClass<Budget>,
        forDate: LocalDate
    ): Flow<Budget?> =
        budgetTypes(forDate).flatMapLatest { types ->
            calorieBudgetService.calorieBudgetUpdates(forDate).flatMapLatest { budget ->
                foodDay(forDate).map { day ->
                    budget.takeIf { types.contains(ofType) }?.let {
                        budgetFor(budget, forDate, day, ofType)
                    }
                }
            }
        }

    /**
     * Emits only after all three sources have produced a value. mapNotNull drops types whose
     * budget is null, for example when no food day exists. The unchecked cast lets the generic
     * budgetFor accept the out-projected KClass.
     */
    override fun budgets(forDate: LocalDate): Flow<List<NutritionBudget>> =
        combine(
            calorieBudgetService.calorieBudgetUpdates(forDate),
            budgetTypes(forDate),
            foodDay(forDate)
        ) { budget, types, day ->
            @Suppress("UNCHECKED_CAST") types.mapNotNull {
                budgetFor(budget, forDate, day, it as KClass<NutritionBudget>)
            }
        }
}

/**
 * Half-width of the carbohydrate range. Example: a calculated budget of 200 gives 185..215.
 */
private const val CARB_BUDGET_RANGE = 15

/**
 * The potassium range is in milligrams and the fiber range is in grams; neither depends on the
 * calorie budget.
 */
private val RECOMMENDED_POTASSIUM_MG_PER_DAY = 2000..2700
private val RECOMMENDED_FIBER_G_PER_DAY = 20..40

internal fun carbohydrateBudgetFor(
    calorieBudget: Int,
    day: FoodDay
) = NutritionBudget.CarbohydratesBudget(
    currentValue = day.totalCarbohydrates,
    valueRange = day
        .getNutrientBudgetCalculator(calorieBudget)
        .carbohydrateBudget
        .let { budget -> (budget - CARB_BUDGET_RANGE)..(budget + CARB_BUDGET_RANGE) }
)

/**
 * The milligram total is divided by 1000 so it compares against the gram range.
 */
internal fun fiberBudgetFor(
    day: FoodDay
) = NutritionBudget.FiberBudget(
    currentValue = day
        .consumedFiberMg
        .div(1000),
    valueRange = RECOMMENDED_FIBER_G_PER_DAY
)

/**
 * Consumed potassium stays in milligrams to match RECOMMENDED_POTASSIUM_MG_PER_DAY.
 */
internal fun potassiumBudgetFor(
    day: FoodDay
) = NutritionBudget.PotassiumBudget(
    currentValue = day.consumedPotassiumMg,
    valueRange = RECOMMENDED_POTASSIUM_MG_PER_DAY
)

/**
 * Sodium has only an upper limit: the range starts at zero and ends at the calculator's sodium
 * budget for this calorie budget.
 */
internal fun sodiumBudgetFor(
    calorieBudget: Int,
    day: FoodDay
) = NutritionBudget.SodiumBudget(
    currentValue = day.totalSodium,
    valueRange = 0..day.getNutrientBudgetCalculator(calorieBudget).sodiumBudget
)
