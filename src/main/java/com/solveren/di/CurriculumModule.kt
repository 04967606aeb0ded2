/*
 * Wires the curriculum, goal, tracker, task and home-screen layers into the Dagger graph, mostly
 * by binding each interface to one implementation class. Several implementations are bound twice:
 * once as their repository interface and once into the Set<SyncedTable2<*>> multibinding, so
 * whatever consumes that set sees them as synced tables. Tracker transformers are gathered into a
 * set from three contributions, and the companion's provider turns that set into a list sorted by
 * each transformer's order. The companion also supplies the bindings that need a body: a Retrofit
 * API, a parameter-driven choice of multi-day assigner and a step-goal flow.
 */
package com.solveren.di

import com.solveren.article.SavedArticleRepo
import com.solveren.calorie.NutritionBudgetRepo
import com.solveren.curriculum.CurriculumContentRepo
import com.solveren.curriculum.CurriculumResetRepo
import com.solveren.curriculum.FoldingTrackerRepo
import com.solveren.curriculum.LegacyTaskRemover
import com.solveren.curriculum.LessonsAvailabilityRepo
import com.solveren.curriculum.LessonsAvailabilityRepoImpl
import com.solveren.curriculum.PersonalizedTrackerTransformer
import com.solveren.curriculum.ProgramTrackerTransformer
import com.solveren.curriculum.TrackerRepo
import com.solveren.curriculum.TrackerRepoTransformer
import com.solveren.curriculum.TrackerSettingsRepo
import com.solveren.curriculum.progress.ProgramProgressParameters
import com.solveren.datasync.SyncedTable2
import com.solveren.food.feedback.MealFeedbackRepo
import com.solveren.foodlogging.feedback.MealFeedbackRepoImpl
import com.solveren.goal.GetDefaultStepGoal
import com.solveren.goal.Goal
import com.solveren.goal.data.GoalProgressRepo
import com.solveren.goal.data.UserGoalDataRepo
import com.solveren.home.HomeDataInitializer
import com.solveren.home.HomeStaleDataRefresher
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.network.di.AuthenticatedRetrofit
import com.solveren.parameters.ParametersManager
import com.solveren.program.ProgramProgressRepo
import com.solveren.program.ProgramProgressRepoImpl
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.data.experiment.ExperimentAssignmentApi
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.program.trackers.TrackerConfigRepo
import com.solveren.programdelivery.articles.hardcoded.HardcodedArticleResolver
import com.solveren.programdelivery.data.LocalizedHardcodedArticleResolver
import com.solveren.programprogress.unified.ProgressedTasksRepo
import com.solveren.repository.caloriebudget.NutritionBudgetRepoImpl
import com.solveren.repository.commitments.CommitmentsTrackerTransformer
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.repository.curriculum.ActionRepoImpl
import com.solveren.repository.curriculum.AssignmentRepo
import com.solveren.repository.curriculum.AssignmentRepoImpl
import com.solveren.repository.curriculum.CurriculumContentRepoCompat
import com.solveren.repository.curriculum.CurriculumRepoImpl
import com.solveren.repository.curriculum.CurriculumResetDataSyncBridge
import com.solveren.repository.curriculum.CurriculumResetRepoImpl
import com.solveren.repository.curriculum.ExperimentRepoImpl
import com.solveren.repository.curriculum.ProgressedTasksRepoImpl
import com.solveren.repository.curriculum.TaskCompletionRepo
import com.solveren.repository.curriculum.TaskCompletionRepoImpl
import com.solveren.repository.curriculum.TaskRepo
import com.solveren.repository.goal.ReadingGoalProgressRepoImpl
import com.solveren.repository.goal.UserGoalDataRepoImpl
import com.solveren.repository.goal.WaterGoalProgressRepoImpl
import com.solveren.repository.goal.WeightLossGoalProgressRepoImpl
import com.solveren.repository.home.HomeDataInitializerImpl
import com.solveren.repository.home.HomeStaleDataRefresherImpl
import com.solveren.repository.savedarticles.SavedArticleRepoImpl
import com.solveren.repository.trackers.TrackerConfigRepoImpl
import com.solveren.repository.trackers.TrackerSettingsRepoImpl
import com.solveren.repository.trackers.UnitTypeRepoImpl
import com.solveren.repository.usertasks.DayTaskReaderImpl
import com.solveren.repository.usertasks.DayTaskRecorderImpl
import com.solveren.repository.usertasks.assigner.DayTaskAssignerImpl
import com.solveren.repository.usertasks.multiday.ClientMultiDayTaskAssignerImpl
import com.solveren.repository.usertasks.multiday.MultiDayTaskConfiguratorImpl
import com.solveren.repository.usertasks.multiday.MultiDayTaskReaderImpl
import com.solveren.repository.usertasks.multiday.ServerMultiDayTaskAssignerImpl
import com.solveren.service.curriculum.LegacyTaskRemoverImpl
import com.solveren.shared.settings.repository.UnitTypeRepo
import com.solveren.steps.data.StepsGoalCalculationConfigRepo
import com.solveren.usertasks.DayTaskAssigner
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.DayTaskRecorder
import com.solveren.usertasks.multiday.MultiDayTaskAssigner
import com.solveren.usertasks.multiday.MultiDayTaskConfigurator
import com.solveren.usertasks.multiday.MultiDayTaskReader

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds

import javax.inject.Singleton

import kotlin.time.Duration

import kotlinx.coroutines.flow.map

import retrofit2.Retrofit
import retrofit2.create

@Module
interface CurriculumModule {

  @Binds
  @Singleton
  fun actionRepo(impl: ActionRepoImpl): ActionRepo

  /**
   * The star projection lets tables of different row types share one Set<SyncedTable2<*>> key.
   */
  @Binds
  @IntoSet
  fun actionTable(impl: ActionRepoImpl): SyncedTable2<*>

  @Binds
  @Singleton
  fun assignmentRepo(impl: AssignmentRepoImpl): AssignmentRepo

  @Binds
  @IntoSet
  fun assignmentTable(impl: AssignmentRepoImpl): SyncedTable2<*>

  @Binds
  @Singleton
  fun curriculumContentRepo(impl: CurriculumContentRepoCompat): CurriculumContentRepo

  @Binds
  @Singleton
  fun curriculumRepo(impl: CurriculumRepoImpl): CurriculumRepo

  @Binds
  @Singleton
  fun curriculumResetRepo(impl: CurriculumResetRepoImpl): CurriculumResetRepo

  /**
   * The reset repository and its synced table are separate classes, so this set entry is
   * CurriculumResetDataSyncBridge rather than CurriculumResetRepoImpl.
   */
  @Binds
  @IntoSet
  fun curriculumResetTable(impl: CurriculumResetDataSyncBridge): SyncedTable2<*>

  /**
   * This and the other day-task bindings carry no scope, so this key does not make injection
   * points share one DayTaskAssignerImpl.
   */
  @Binds
  fun dayAssigner(impl: DayTaskAssignerImpl): DayTaskAssigner

  @Binds
  fun dayReader(impl: DayTaskReaderImpl): DayTaskReader

  @Binds
  fun dayRecorder(impl: DayTaskRecorderImpl): DayTaskRecorder

  @Binds
  @Singleton
  fun experimentRepo(impl: ExperimentRepoImpl): ExperimentRepo

  @Binds
  @Singleton
  fun hardcodedArticleResolver(impl: LocalizedHardcodedArticleResolver): HardcodedArticleResolver

  @Binds
  @Singleton
  fun homeDataInitializer(impl: HomeDataInitializerImpl): HomeDataInitializer

  @Binds
  @Singleton
  fun legacyTaskRemover(impl: LegacyTaskRemoverImpl): LegacyTaskRemover

  @Binds
  @Singleton
  fun lessonsAvailabilityRepo(impl: LessonsAvailabilityRepoImpl): LessonsAvailabilityRepo

  @Binds
  @Singleton
  fun mealFeedbackRepo(impl: MealFeedbackRepoImpl): MealFeedbackRepo

  @Binds
  fun multiDayConfigurator(impl: MultiDayTaskConfiguratorImpl): MultiDayTaskConfigurator

  @Binds
  fun multiDayReader(impl: MultiDayTaskReaderImpl): MultiDayTaskReader

  @Binds
  @Singleton
  fun nutritionBudgetRepo(impl: NutritionBudgetRepoImpl): NutritionBudgetRepo

  /**
   * This is one of three contributions to Set<TrackerRepoTransformer>, along with
   * ProgramTrackerTransformer and CommitmentsTrackerTransformer; their run order comes from
   * trackerTransformers, not from where they appear here.
   */
  @Binds
  @IntoSet
  fun personalizedTrackerTransformer(impl: PersonalizedTrackerTransformer): TrackerRepoTransformer

  @Binds
  @Singleton
  fun programProgressRepo(impl: ProgramProgressRepoImpl): ProgramProgressRepo

  @Binds
  @IntoSet
  fun programProgressTable(impl: ProgramProgressRepoImpl): SyncedTable2<*>

  @Binds
  @IntoSet
  fun programTrackerTransformer(impl: ProgramTrackerTransformer): TrackerRepoTransformer

  @Binds
  @Singleton
  fun progressedTasksRepo(impl: ProgressedTasksRepoImpl): ProgressedTasksRepo

  /**
   * Dagger keys include type arguments, so the reading, water and weight-loss GoalProgressRepo
   * bindings stay distinct; an injection site must name the exact pair, such as
   * GoalProgressRepo<Duration, Goal.Reading>.
   */
  @Binds
  @Singleton
  fun readingGoalProgressRepo(impl: ReadingGoalProgressRepoImpl): GoalProgressRepo<Duration, Goal.Reading>

  @Binds
  @Singleton
  fun savedArticleRepo(impl: SavedArticleRepoImpl): SavedArticleRepo

  @Binds
  @IntoSet
  fun savedArticleTable(impl: SavedArticleRepoImpl): SyncedTable2<*>

  @Binds
  @Singleton
  fun staleDataRefresher(impl: HomeStaleDataRefresherImpl): HomeStaleDataRefresher

  @Binds
  fun taskCompletionRepo(impl: TaskCompletionRepoImpl): TaskCompletionRepo

  /**
   * TaskRepo is bound here only as a synced table; this module makes no interface binding for it.
   */
  @Binds
  @IntoSet
  fun taskTable(impl: TaskRepo): SyncedTable2<*>

  @Binds
  @Singleton
  fun trackerConfigRepo(impl: TrackerConfigRepoImpl): TrackerConfigRepo

  @Binds
  @IntoSet
  fun trackerConfigTransformer(impl: CommitmentsTrackerTransformer): TrackerRepoTransformer

  @Binds
  @Singleton
  fun trackerRepo(impl: FoldingTrackerRepo): TrackerRepo

  @Multibinds
  fun trackerRepoTransformers(): Set<TrackerRepoTransformer>

  @Binds
  @Singleton
  fun trackerSettingsRepo(impl: TrackerSettingsRepoImpl): TrackerSettingsRepo

  @Binds
  @Singleton
  fun unitTypeRepo(impl: UnitTypeRepoImpl): UnitTypeRepo

  @Binds
  @Singleton
  fun userGoalDataRepo(impl: UserGoalDataRepoImpl): UserGoalDataRepo

  @Binds
  @IntoSet
  fun userGoalTable(impl: UserGoalDataRepoImpl): SyncedTable2<*>

  @Binds
  @Singleton
  fun waterGoalProgressRepo(impl: WaterGoalProgressRepoImpl): GoalProgressRepo<Measurement<Volume>, Goal.Water>

  @Binds
  @Singleton
  fun weightLossGoalProgressRepo(impl: WeightLossGoalProgressRepoImpl): GoalProgressRepo<Measurement<Mass>, Goal.WeightLoss>

  /**
   * Dagger treats these companion functions as static providers of the module.
   */
  companion object {

    // This provider is unscoped, so each injection calls create again on the Retrofit instance
    // chosen by the @AuthenticatedRetrofit qualifier.
    @Provides
    fun experimentAssignmentApi(
      @AuthenticatedRetrofit authenticatedRetrofit: Retrofit,
    ): ExperimentAssignmentApi = authenticatedRetrofit.create<ExperimentAssignmentApi>()

    /** Picks the [server] or [client] assigner depending on the server-generation parameter. */
    @Provides
    fun multiDayAssigner(
      parameters: ParametersManager,
      client: ClientMultiDayTaskAssignerImpl,
      server: ServerMultiDayTaskAssignerImpl,
    ): MultiDayTaskAssigner =
      if (with(ProgramProgressParameters) { parameters.shouldUseServerGen() }) {
        // Both assigners are built before this body runs, because they are parameters, but only
        // one is returned. The provider is unscoped, so the parameter is read again at each
        // injection; a change reaches later injections but not assigners already handed out.
        server
      } else {
        client
      }

    // Flow.map is lazy, so nothing is read from the repo until a caller collects the returned
    // flow.
    @Provides
    fun getDefaultStepGoal(repo: StepsGoalCalculationConfigRepo): GetDefaultStepGoal =
      GetDefaultStepGoal {
        // Each config emission becomes its defaultSteps value, and repeated values are not
        // filtered out.
        repo.configFlow.map { it.defaultSteps }
      }

    // Orders 2, 0 and 1 come out as 0, 1, 2. sortedBy is stable, so transformers with equal order
    // keep the set's iteration order. @JvmSuppressWildcards keeps the parameter as
    // Set<TrackerRepoTransformer> rather than Set<? extends TrackerRepoTransformer>, matching the
    // key Dagger built.
    @Provides
    fun trackerTransformers(
      transformers: Set<@JvmSuppressWildcards TrackerRepoTransformer>,
    ): List<TrackerRepoTransformer> = transformers.sortedBy { it.order }

  }
}
