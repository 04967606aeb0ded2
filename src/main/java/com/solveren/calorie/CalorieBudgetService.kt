/*
 * Produces a live calorie budget for each date and keeps the stored budget in step with its
 * inputs. For a date, the steps and exercise tasks, the latest weigh-in with the weight-loss goal,
 * the user profile with its calorie adjustment, and the budget configuration are merged into one
 * CalorieBudgetParams stream. Each distinct parameter set is run through the calculator and
 * upserted into the repository. Subscribers then receive the repository's stored budget for that
 * date. Flows are shared per date through a synchronized cache and dropped from it once sharing
 * stops.
 */
package com.solveren.calorie

import arrow.core.NonEmptyList
import com.lorbebex.setup.AppDefaults
import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.common.utils.asCalendar
import com.solveren.contracts.android.noom_configuration.CalorieBudgetCalculationConfigProto
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget
import com.solveren.datasync.model.userprofile.UserProfile
import com.solveren.goal.WeightLossGoalService
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.measurement.plus
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.program.experiment.weightLossZone
import com.solveren.system.Clock
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.WeightDayTask
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.time.LocalDates
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** The key for the [CalorieBudgetCalculationConfigProto] parameter */
val calorieBudgetConfigParameterKey = JsonParameterKey(
    name = "calorieBudgetCalculationConfig",
    payloadType = CalorieBudgetCalculationConfigProto::class.java
)

/**
 * Sums each task's recordings, then the tasks, starting from 0 kcal. An empty task list gives 0,
 * and a task with no recordings counts as 0.
 */
internal fun List<ExerciseDayTask>.calculateEnergySpent() =
    map { task ->
        task.recording
            .map { record -> record.energySpent }
            .fold(Measurement(0.0, Energy.KiloCalories)) { acc, e -> acc + e }
    }.fold(Measurement(0.0, Energy.KiloCalories)) { acc, e -> acc + e }

/**
 * Each call creates a new random UUID and sets both the inserted and updated client times to the
 * same timeUpdated value.
 */
internal fun CalorieBudgetCalculator.CalorieBudget.toDailyCalorieBudget(
    date: LocalDate,
    timeUpdated: ZonedDateTime,
): DailyCalorieBudget {
    return DailyCalorieBudget(
        uuid = UUID.randomUUID().toString(),
        date = date,
        calorieBudget = this.calorieBudget,
        baseCalorieBudget = this.baseCalorieBudget,
        caloriesToLosePerDay = this.caloriesToLosePerDay,
        caloriesBurned = this.caloriesBurned,
        clientTimeUpdated = timeUpdated,
        clientTimeInserted = timeUpdated,
        weightLossZoneLowerBound = this.weightLossZoneLowerBound,
        weightLossZoneUpperBound = this.weightLossZoneUpperBound,
        manualCalorieAdjustment = this.manualCalorieAdjustment,
    )
}

/**
 * The service is a singleton, so every caller of the injected instance shares one per-date flow
 * cache.
 */
@Singleton
class CalorieBudgetService @Inject constructor(
  private val calorieAdjustmentService: CalorieAdjustmentService,
  private val calorieBudgetRepository: CalorieBudgetRepository,
  private val calorieBudgetCalculator: CalorieBudgetCalculator,
  private val calorieBudgetConfigRepo: CalorieBudgetConfigurationRepo,
  private val weightLossGoalService: WeightLossGoalService,
  private val dayTaskReader: DayTaskReader,
  private val clock: Clock,
  private val parameters: Parameters,
  private val userProfileTable: UserProfileTable,
  @IoSupervisor private val scope: CoroutineScope,
) {
  /**
   * Maps each date to its shared budget flow. It is only read or written inside
   * synchronized(budgetUpdatesCache), and onCompletion removes an entry when its sharing stops.
   */
  private val budgetUpdatesCache = mutableMapOf<LocalDate, Flow<DailyCalorieBudget>>()

  /**
   * Returns a flow of the parameters needed to calculate the budget for given [date].
   *
   * Flow does not persist or cache anything, as opposed to [calorieBudgetUpdates].
   */
  private fun budgetParamUpdates(date: LocalDate): Flow<CalorieBudgetParams> {
    // combine emits nothing until each of the four flows has emitted at least once, then emits
    // again whenever any of them changes. The configuration flow is not deduplicated here;
    // repeated equal parameter sets are dropped later by distinctUntilChanged in
    // calorieBudgetUpdates.
    return combine(
      budgetActivityUpdates(date).distinctUntilChanged(),
      budgetWeightUpdates(date).distinctUntilChanged(),
      budgetUserUpdates(date).distinctUntilChanged(),
      calorieBudgetConfigRepo.configurationFlow,
      ::CalorieBudgetParams
    )
  }

  /**
   * Exercise energy is summed over every exercise task of the day. Steps energy comes from the
   * first steps task only and falls back to 0 kcal when there is no task or no recording.
   */
  private fun budgetActivityUpdates(date: LocalDate): Flow<BudgetActivityParams> {
    return combine(
      stepsActivityUpdates(date),
      exerciseActivityUpdates(date),
    ) { steps, exercise ->
      BudgetActivityParams(
        exerciseCaloriesBurned = exercise.calculateEnergySpent(),
        stepsCaloriesBurned = steps?.recording?.calories ?: Measurement(0.0, Energy.KiloCalories),
      )
    }
  }

  /**
   * The weight-loss-zone flag is read from parameters each time a profile or adjustment arrives. A
   * change to that flag alone does not trigger a new emission.
   */
  private fun budgetUserUpdates(date: LocalDate): Flow<BudgetUserParams> {
    return combine(
      userProfileUpdates(date),
      calorieAdjustmentService.adjustment(date).distinctUntilChanged(),
      transform = ::createBudgetParams
    )
  }

  /**
   * Weight falls back from the latest recorded weigh-in, to the goal's initial weight, to the app
   * default in kg. For example, with no weigh-in and a goal starting at 80 kg, the weight is 80
   * kg. Weekly loss uses DEFAULT_WEEKLY_WEIGHT_LOSS when there is no goal.
   */
  private fun budgetWeightUpdates(date: LocalDate): Flow<BudgetWeightParams> {
    return combine(
      weighInUpdates(date),
      weightLossGoalService.weightLoss(date).distinctUntilChanged(),
    ) { weighIn, weightLoss ->
      BudgetWeightParams(
        weight = weighIn?.recording?.weight
          ?: weightLoss?.initial
          // if user doesn't have any weight loss goal and did not enter a weigh-in, use a default:
          ?: Measurement(AppDefaults.getDefaultWeightKg().toDouble(), Mass.Kilograms),
        weeklyWeightLoss = weightLoss?.weeklyProgress ?: DEFAULT_WEEKLY_WEIGHT_LOSS
      )
    }
  }

  /**
   * The upserted row is what the repository stream in calorieBudgetUpdates later emits to
   * subscribers.
   */
  private suspend fun updateBudget(date: LocalDate, updateParams: CalorieBudgetParams) {
    val calculateBudget = calculateBudget(updateParams)
    val budget = calculateBudget.toDailyCalorieBudget(date, clock.zonedDateTime)
    calorieBudgetRepository.upsert(budget)
  }

  private fun calculateBudget(
    updateParams: CalorieBudgetParams
  ): CalorieBudgetCalculator.CalorieBudget {
    // Measurements are converted into the calculator's plain units: weights to kg as Float and
    // energies to kcal, truncated to Int. For example, 250.7 kcal of exercise becomes 250. The
    // activity multiplier and external BMR come from the configuration, and the reimbursement flag
    // is read from parameters on every calculation.
    return calorieBudgetCalculator.calculateBudget(
      updateParams.budgetConfig,
      CalorieBudgetCalculator.UserParams(
        gender = updateParams.user.profile.gender,
        age = updateParams.user.profile.ageInYears,
        heightInCm = updateParams.user.profile.heightInCm,
        weightInKg = updateParams.weight.weight[Mass.Kilograms].toFloat(),
        weeklyWeightLossInKg = updateParams.weight.weeklyWeightLoss[Mass.Kilograms].toFloat(),
        activityMultiplier = updateParams.budgetConfig.activityFactor,
        caloriesBurnedFromExercise = updateParams.activity.exerciseCaloriesBurned[Energy.KiloCalories].toInt(),
        calorieAdjustment = updateParams.user.calorieAdjustment,
        caloriesBurnedFromSteps = updateParams.activity.stepsCaloriesBurned[Energy.KiloCalories].toLong().toInt(),
        hasWeightLossZone = updateParams.user.hasWeightLossZone,
        externalBmrValue = updateParams.budgetConfig.externalBmrValue,
        hasActivityFactorCaloriesReimbursement =
          CalorieParameters.hasActivityFactorCaloriesReimbursement(parameters),
      ),
    )
  }


  /** Builds the user part of the budget parameters. */
  private fun createBudgetParams(
    profile: UserProfile,
    calorieAdjustment: CalorieAdjustment
  ) = BudgetUserParams(
    profile = profile,
    calorieAdjustment = calorieAdjustment,
    hasWeightLossZone = parameters[weightLossZone]
  )

  /** Returns exercise tasks recorded on [date]. */
  private fun exerciseActivityUpdates(date: LocalDate): Flow<List<ExerciseDayTask>> {
    // The range date..date limits results to the single day. distinctUntilChanged suppresses
    // repeated equal task lists.
    return dayTaskReader.tasksStream(
      inRange = date..date,
      ordering = QueryOrdering.Ascending,
      ofType = ExerciseDayTask::class
    ).distinctUntilChanged()
  }

  /**
   * Takes the first steps task of the day in ascending order, or null when the day has none.
   */
  private fun stepsActivityUpdates(date: LocalDate): Flow<StepsDayTask?> {
    return dayTaskReader.tasksStream(
      inRange = date..date,
      ordering = QueryOrdering.Ascending,
      ofType = StepsDayTask::class
    )
      .map { it.firstOrNull() }
      .distinctUntilChanged()
  }

  @Suppress("SameParameterValue")
  private fun weighInUpdates(upToDate: LocalDate): Flow<WeightDayTask?> {
    // Searches from distantPast up to upToDate in descending order. The first task with a non-null
    // recording is therefore the most recent weigh-in on or before the date. Returns null if none
    // was ever recorded.
    return dayTaskReader.tasksStream(
      inRange = LocalDates.distantPast..upToDate,
      ordering = QueryOrdering.Descending,
      ofType = WeightDayTask::class,
    )
      .map {
        // find the latest weigh-in
        it.find { weighIn ->
          weighIn.recording != null
        }
      }
      .distinctUntilChanged()
  }

  private suspend fun getProfile(date: LocalDate): UserProfile = withContext(Dispatchers.IO) {
    // Uses the very end of the day (LocalTime.MAX), so a profile saved at any time on that date is
    // included. Falls back to DEFAULT_PROFILE when no profile exists on or before the date.
    userProfileTable.getProfileForDayOrFirstPrior(
      date.atTime(LocalTime.MAX).asCalendar(),
    ) ?: UserProfile.DEFAULT_PROFILE
  }

  private fun userProfileUpdates(date: LocalDate): Flow<UserProfile> {
    // The emission in onStart makes the profile load once immediately rather than waiting for the
    // first update event. Every later event re-reads the profile, and unchanged results are
    // filtered out.
    return UserProfileTable.updateEvents
      .onStart { this.emit(Unit) }
      .map { getProfile(date) }
      .distinctUntilChanged()
  }

  fun calorieBudgetUpdates(date: LocalDate): Flow<DailyCalorieBudget> {
    // Holding the lock across lookup and insertion makes concurrent callers for the same date
    // receive one shared flow instead of building two.
    synchronized(budgetUpdatesCache) {
      val calorieBudget = budgetUpdatesCache[date]
      if (calorieBudget != null) {
        return calorieBudget
      }
      // onEach suspends until the calculation and upsert finish before transformLatest receives
      // the params. transformLatest then cancels its previous repository collection and subscribes
      // again, so emitted budgets always come after the latest upsert. Null stored values are
      // skipped.
      val newBudget = budgetParamUpdates(date)
        .distinctUntilChanged()
        .onEach {
          updateBudget(date, it)
        }
        .transformLatest {
          this.emitAll(calorieBudgetRepository.calorieBudgetUpdates(date).filterNotNull())
        }
        .filterNotNull()
        // When the shared flow stops, drop it from the cache so the next request builds a new one.
        .onCompletion {
          // Runs when shareIn stops its upstream, which happens 1000 ms after the last subscriber
          // leaves. A replay expiration of 0 clears the single replayed budget at that point.
          synchronized(budgetUpdatesCache) { budgetUpdatesCache.remove(date) }
        }
        .shareIn(scope, SharingStarted.WhileSubscribed(1000L, 0L), 1)

      // Until sharing stops, later callers for this date reuse this flow, and replay 1 hands them
      // the latest budget immediately.
      budgetUpdatesCache[date] = newBudget
      return newBudget
    }
  }

  /**
   * Returns the first budget emitted by [calorieBudgetUpdates] for given [date].
   *
   * This method blocks the calling thread until a budget is available. Prefer [calorieBudgetUpdates]
   */
  @Deprecated(
    "Fetching calorie budget should be done reactively",
    ReplaceWith("calorieBudgetService.calorieBudgetUpdates(date)"),
  )
  fun calorieBudgetUpdatesBlocking(date: LocalDate): DailyCalorieBudget = runBlocking {
    // Blocks the calling thread until every input flow has emitted and the first stored budget has
    // been calculated, upserted and read back.
    calorieBudgetUpdates(date).first()
  }
}
