package com.solveren.move.repo

import com.solveren.account.AccessCodeRepo
import com.solveren.exercise.video.fiton.isFitOnRecommendationEnabled
import com.solveren.fitnessworkouts.data.WorkoutLibraryRepository
import com.solveren.fitnessworkouts.ui.WorkoutVideoMetadata
import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalDataRepo
import com.solveren.goal.data.UserGoalUuid
import com.solveren.move.api.MoveApi
import com.solveren.move.api.model.SetFocusAreaBody
import com.solveren.move.mapper.toMoveGoal
import com.solveren.move.mapper.toUserGoalDataMove
import com.solveren.move.model.Enjoy
import com.solveren.move.model.Feel
import com.solveren.move.model.Interest
import com.solveren.move.model.Motivation
import com.solveren.move.model.MoveGoal
import com.solveren.move.model.MoveGoalSetData
import com.solveren.move.model.MoveState
import com.solveren.move.model.MoveStatus
import com.solveren.move.model.MovementState
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.program.ProgramRepo
import com.solveren.system.Clock
import com.solveren.userTools.UserToolsRepo
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.features.premium.workoutplan.PremiumWorkoutPlan
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.ExerciseType
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.mapper.toExerciseType
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase

import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class MoveRepoImpl @Inject constructor(
  private val programRepo: ProgramRepo,
  private val userGoalDataRepo: UserGoalDataRepo,
  internal val dayTaskReader: DayTaskReader,
  internal val parameters: Parameters,
  private val userModelService: UserModelService,
  private val moveApi: MoveApi,
  private val accessCodeRepo: AccessCodeRepo,
  private val toolsRepo: UserToolsRepo,
  internal val movePreferencesRepo: MovePreferencesRepo,
  private val clock: Clock,
  private val workoutVideoRepo: WorkoutLibraryRepository,
) : MoveRepo {
  /**
   * Waits for login-scoped parameters before choosing a branch. With Nx1, status is Active only
   * while the tool is enabled, otherwise Inactive. Without it, status follows the workout plan's
   * isEnabled flag, otherwise Ineligible.
   */
  override fun moveStatus(forDate: LocalDate): Flow<MoveStatus> = flow {
    // parameters have to be loaded before the status can be decided
    parameters.waitForInitialization(ProviderScope.LOGIN)
    // The Nx1 flag is read once per collection. A later flag change takes effect only when the
    // flow is collected again.
    val flow = if (parameters.isNx1Enabled()) {
      combine(
        moveConfig(),
        isToolEnabled(forDate),
      ) { workoutPlan, isToolEnabled ->
        if (isToolEnabled) {
          MoveStatus.Active(isPremiumWorkoutPlanActive = workoutPlan.isActive)
        } else {
          MoveStatus.Inactive
        }
      }
    } else {
      moveConfig().map { workoutPlan ->
        if (workoutPlan.isEnabled) {
          MoveStatus.Active(isPremiumWorkoutPlanActive = workoutPlan.isActive)
        } else {
          MoveStatus.Ineligible
        }
      }
    }
    emitAll(flow)
  }

  /**
   * Slide and pin preferences are read once for each status emission. Changing them alone does not
   * re-emit a state.
   */
  override fun moveState(forDate: LocalDate): Flow<MoveState> = moveStatus(forDate).flatMapLatest { moveStatus ->
    when (moveStatus) {
      is MoveStatus.Active -> {
        val shouldShowSlides = movePreferencesRepo.shouldShowSlides.first()
        val isPinned = movePreferencesRepo.isPinned.first()
        val isPremiumWorkoutPlanActive = moveStatus.isPremiumWorkoutPlanActive
        if (!moveStatus.isGoalsFeatureAvailable()) {
          noGoal(forDate, shouldShowSlides, isPinned, isPremiumWorkoutPlanActive)
        } else {
          goalForDate(forDate).flatMapLatest { moveGoal ->
            if (moveGoal == null) {
              noGoal(forDate, shouldShowSlides, isPinned, isPremiumWorkoutPlanActive)
            } else {
              move(forDate, shouldShowSlides, isPinned, moveGoal, isPremiumWorkoutPlanActive)
            }
          }
        }
      }

      MoveStatus.Inactive -> flowOf(MoveState.Inactive)
      MoveStatus.Ineligible -> flowOf(MoveState.Ineligible)
    }
  }

  override fun hasMovementCoursePack(): Flow<Boolean> = userModelService.baseline().map { baselined ->
    baselined.hasMovementCoursePack
  }

  /**
   * Owners of the movement course pack are always Active. Others are Introduced only while the
   * tool is enabled, and otherwise see the Teaser.
   */
  override fun movementState(forDate: LocalDate): Flow<MovementState> = hasMovementCoursePack().flatMapLatest { hasMovementCoursePack ->
    if (hasMovementCoursePack) {
      flowOf(MovementState.Active)
    } else {
      isToolEnabled(forDate).map { isToolEnabled ->
        if (isToolEnabled) {
          // Read again each time the tool-enabled value changes.
          val shouldShowSlides = movePreferencesRepo.shouldShowSlides.first()
          MovementState.Introduced(
            shouldShowSlides = shouldShowSlides,
          )
        } else {
          MovementState.Teaser
        }
      }
    }
  }

  override fun allExercises(): List<ExerciseType> = ExerciseTypeDatabase.exerciseTypes()
    .filter {
      // Driving and workout-video types are never offered. Types whose string form has no matching
      // ExerciseType are dropped by mapNotNull.
      it.category != com.lorbebex.CardioTrainer.exercisetype.ExerciseType.Category.DRIVING && it.category != com.lorbebex.CardioTrainer.exercisetype.ExerciseType.Category.WORKOUT_VIDEO
    }
    .mapNotNull { it.stringRepresentation.toExerciseType() }

  override suspend fun setFocusArea(
    interest: Interest,
    feel: Feel,
    motivations: List<Motivation>,
    enjoy: Enjoy,
  ) {
    // Throws IllegalStateException when no access code is stored, so the request is never sent
    // without one.
    moveApi.setFocusArea(
      accessCode = checkNotNull(accessCodeRepo.accessCode()).value,
      SetFocusAreaBody(
        interest = interest,
        feel = feel,
        motivation = motivations,
        enjoy = enjoy,
      )
    )
  }

  private fun moveConfig(): Flow<PremiumWorkoutPlan> = userModelService.baseline { baselined ->
    baselined.features.premium.workoutPlan
  }.map { baselined -> baselined.features.premium.workoutPlan }

  /**
   * Emits null while status is not Active, while goals are unavailable, or before an enrollment
   * date exists. Otherwise it emits the last Move goal state found between enrollment and forDate.
   */
  override fun goalForDate(forDate: LocalDate): Flow<MoveGoal?> = moveStatus(forDate).flatMapLatest { moveStatus ->
    when (moveStatus) {
      MoveStatus.Inactive, MoveStatus.Ineligible -> flowOf(null)
      is MoveStatus.Active -> {
        if (!moveStatus.isGoalsFeatureAvailable()) {
          flowOf(null)
        } else {
          programRepo.enrollmentDate().flatMapLatest { enrollmentDate ->
            val enrolledOn = enrollmentDate?.value
            if (enrolledOn == null) {
              flowOf(null)
            } else {
              userGoalDataRepo.userGoalStateData(
                UserGoalData.Move::class,
                enrolledOn..forDate
              ).map { goalStates -> goalStates.lastOrNull()?.toMoveGoal() }
            }
          }
        }
      }
    }
  }

  override suspend fun setGoal(moveGoal: MoveGoalSetData) {
    val date = moveGoal.startDate
    userGoalDataRepo.set(
      goalData = moveGoal.toUserGoalDataMove(),
      addStart = true,
      startDate = date,
    )
  }

  override suspend fun deleteGoal(id: UUID) {
    userGoalDataRepo.deleteGoal(UserGoalUuid(id))
  }

  internal fun move(
    forDate: LocalDate,
    shouldShowSlides: Boolean,
    isPinned: Boolean,
    moveGoal: MoveGoal,
    isPremiumWorkoutPlanActive: Boolean,
  ): Flow<MoveState.Move> {
    // exercise is counted from the start of the week, but never before the goal started
    val weekStart = maxOf(forDate.with(DayOfWeek.MONDAY), moveGoal.startDate)
    // With descending order, firstOrNull picks a single step task for the day. The count is null
    // when none exists, and unchanged counts are not re-emitted.
    val todaySteps = dayTaskReader.tasksStream(
      inRange = forDate..forDate,
      ordering = QueryOrdering.Descending,
      ofType = StepsDayTask::class,
    ).map { dailySteps -> dailySteps.firstOrNull()?.steps }
      .distinctUntilChanged()
    val weekExercise = dayTaskReader.tasksStream(
      inRange = weekStart..forDate,
      ordering = QueryOrdering.Ascending,
      ofType = ExerciseDayTask::class,
    ).map { dailyExercise -> dailyExercise.groupBy { it.date } }
    // combine emits only after both steps and exercise have emitted at least once.
    return combine(todaySteps, weekExercise) { steps, exercise ->
      MoveState.Move(
        goal = moveGoal,
        date = forDate,
        todaySteps = steps,
        dailyExercise = exercise,
        isPremiumWorkoutPlanActive = isPremiumWorkoutPlanActive,
        shouldShowSlides = shouldShowSlides,
        isPinned = isPinned,
      )
    }
  }

  internal fun noGoal(
    forDate: LocalDate,
    shouldShowSlides: Boolean,
    isPinned: Boolean,
    isPremiumWorkoutPlanActive: Boolean,
  ): Flow<MoveState.NoGoal> {
    val todaySteps = dayTaskReader.tasksStream(
      inRange = forDate..forDate,
      ordering = QueryOrdering.Descending,
      ofType = StepsDayTask::class,
    ).map { dailySteps -> dailySteps.firstOrNull()?.steps }
      .distinctUntilChanged()
    val todayExercise = dayTaskReader.tasksStream(
      inRange = forDate..forDate,
      ordering = QueryOrdering.Ascending,
      ofType = ExerciseDayTask::class,
    ).distinctUntilChanged()
    // No state is emitted until steps, exercise and the workout plan have each produced a value.
    return combine(todaySteps, todayExercise, moveConfig()) { steps, exercise, workoutPlan ->
      MoveState.NoGoal(
        date = forDate,
        todaySteps = steps,
        todayExercise = exercise,
        workoutPlan = workoutPlan,
        shouldShowSlides = shouldShowSlides,
        isPremiumWorkoutPlanActive = isPremiumWorkoutPlanActive,
        isPinned = isPinned,
      )
    }
  }

  /**
   * A day counts as started as soon as any exercise task exists for it.
   */
  private fun isStarted(
    forDate: LocalDate,
  ): Flow<Boolean> = dayTaskReader.tasksStream(
    inRange = forDate..forDate,
    ordering = QueryOrdering.Ascending,
    ofType = ExerciseDayTask::class,
  ).map { exerciseTasks -> exerciseTasks.isNotEmpty() }

  /**
   * Logging exercise on the day enables the tool even when the Move tool is switched off.
   */
  private fun isToolEnabled(
    forDate: LocalDate,
  ): Flow<Boolean> = combine(
    toolsRepo.toolStates(),
    isStarted(forDate),
  ) { toolStates, isStarted ->
    isStarted || toolStates.isMoveEnabled
  }

  /**
   * The flag and today's date are read once, when this is called. The recommendation therefore
   * does not roll over to a new day while collected.
   */
  internal fun recommendedVideo(): Flow<WorkoutVideoMetadata?> = if (parameters.isFitOnRecommendationEnabled()) {
    val today = clock.date
    workoutVideoRepo
      .getWorkoutRecommendations(today)
      .map { videos -> videos.firstOrNull()?.let { WorkoutVideoMetadata(it) } }
  } else {
    flowOf(null)
  }
}
