package com.solveren.move.repo

import com.solveren.account.AccessCodeRepo
import com.solveren.exercise.video.fiton.isFitOnRecommendationEnabled
import com.solveren.fitnessworkouts.data.WorkoutLibraryRepository
import com.solveren.fitnessworkouts.ui.WorkoutVideoMetadata
import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalDataRepo
import com.solveren.move.api.MoveApi
import com.solveren.move.api.model.SetFocusAreaBody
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
import kotlinx.coroutines.flow.transformLatest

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
   * while the tool is enabled, otherwise Inactive. Without it, MoveStatusFlow decides from the
   * moveEnabled flag and the workout plan's eligible and active flags.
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
          MoveStatus.Active(isPremiumWorkoutPlanActive = workoutPlan?.active == true, isToolEnabled = true)
        } else {
          MoveStatus.Inactive
        }
      }
    } else {
      MoveStatusFlow(moveConfig(), this@MoveRepoImpl)
    }
    emitAll(flow)
  }

  /**
   * Null while the status is Inactive or Ineligible; otherwise the goal's state for the date, or
   * the no-goal state when there is no goal or it is over.
   */
  override fun moveState(forDate: LocalDate): Flow<MoveState?> = moveStatus(forDate).transformLatest { moveStatus ->
    MoveStatusFlatMapper(this@MoveRepoImpl, forDate)(this, moveStatus)
  }

  override fun hasMovementCoursePack(): Flow<Boolean> = CoursePackFlow(userModelService.baseline())

  /**
   * Owners of the movement course pack get their chosen and logged exercises with the
   * recommendation; others get the recommended video alone.
   */
  override fun movementState(forDate: LocalDate): Flow<MovementState?> =
    hasMovementCoursePack().flatMapLatest(MovementStateFlatMapLatest(this, forDate))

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
        feeling = feel,
        motivation = motivations,
        enjoyment = enjoy,
      )
    )
  }

  private fun moveConfig(): Flow<PremiumWorkoutPlan?> =
    PremiumWorkoutPlanFlow(userModelService.baseline(baselinedFeatures))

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
              GoalForDateFlow(
                userGoalDataRepo.userGoalStateData(
                  UserGoalData.Move::class,
                  enrolledOn..forDate
                )
              )
            }
          }
        }
      }
    }
  }

  override suspend fun setGoal(moveGoal: MoveGoalSetData) {
    val date = moveGoal.startDate
    userGoalDataRepo.set(
      userGoalData = moveGoal.toUserGoalDataMove(),
      isActive = true,
      forDate = date,
    )
  }

  override suspend fun deleteGoal(id: UUID) {
    userGoalDataRepo.deleteGoal(id)
  }

  internal fun move(
    forDate: LocalDate,
    shouldShowSlides: Boolean,
    isToolEnabled: Boolean,
    moveGoal: MoveGoal,
    isPremiumWorkoutPlanActive: Boolean,
  ): Flow<MoveState.Move> {
    // exercise is counted from the start of the week, but never before the goal started
    val weekStart = maxOf(forDate.with(DayOfWeek.MONDAY), moveGoal.startDate)
    // With descending order, the first step task is the day's. It is null when none exists, and
    // unchanged tasks are not re-emitted.
    val todaySteps = FirstStepFlow(
      dayTaskReader.tasksStream(
        inRange = forDate..forDate,
        ordering = QueryOrdering.Descending,
        ofType = StepsDayTask::class,
      )
    ).distinctUntilChanged()
    val weekExercise = GroupByDateFlow(
      dayTaskReader.tasksStream(
        inRange = weekStart..forDate,
        ordering = QueryOrdering.Ascending,
        ofType = ExerciseDayTask::class,
      )
    )
    val toMoveState = MoveStateMapper(moveGoal, forDate, isPremiumWorkoutPlanActive, shouldShowSlides, isToolEnabled)
    // combine emits only after both steps and exercise have emitted at least once.
    return combine(todaySteps, weekExercise) { steps, exercise -> toMoveState(steps, exercise) }
  }

  internal fun noGoal(
    forDate: LocalDate,
    shouldShowSlides: Boolean,
    isToolEnabled: Boolean,
    isPremiumWorkoutPlanActive: Boolean,
  ): Flow<MoveState.NoGoal> {
    val todaySteps = NoGoalFirstTaskFlow(
      dayTaskReader.tasksStream(
        inRange = forDate..forDate,
        ordering = QueryOrdering.Descending,
        ofType = StepsDayTask::class,
      )
    ).distinctUntilChanged()
    val todayExercise = dayTaskReader.tasksStream(
      inRange = forDate..forDate,
      ordering = QueryOrdering.Ascending,
      ofType = ExerciseDayTask::class,
    ).distinctUntilChanged()
    // No state is emitted until steps, exercise and the workout plan have each produced a value.
    return combine(
      todaySteps,
      todayExercise,
      moveConfig(),
      NoGoalCombiner(forDate, shouldShowSlides, isPremiumWorkoutPlanActive, isToolEnabled),
    )
  }

  /**
   * A day counts as started once any exercise task of it has recorded time.
   */
  private fun isStarted(
    forDate: LocalDate,
  ): Flow<Boolean> = IsStartedFlow(
    dayTaskReader.tasksStream(
      inRange = forDate..forDate,
      ordering = QueryOrdering.Ascending,
      ofType = ExerciseDayTask::class,
    )
  )

  /**
   * Logging exercise on the day enables the tool even when the Move tool is switched off; so does
   * access to the movement course pack.
   */
  private fun isToolEnabled(
    forDate: LocalDate,
  ): Flow<Boolean> = combine(
    toolsRepo.toolStates(),
    isStarted(forDate),
    hasMovementCoursePack(),
  ) { toolStates, isStarted, hasMovementCoursePack ->
    isStarted || com.solveren.move.repo.isToolEnabled(toolStates, hasMovementCoursePack)
  }

  /**
   * The flag and today's date are read once, when this is called. The recommendation therefore
   * does not roll over to a new day while collected.
   */
  internal fun recommendedVideo(): Flow<WorkoutVideoMetadata?> = if (parameters.isFitOnRecommendationEnabled()) {
    val today = clock.date
    RecommendedVideoFlow(workoutVideoRepo.getWorkoutRecommendations(today).map { videos -> videos.orEmpty() })
  } else {
    flowOf(null)
  }
}
