/*
 * Builds DayTaskReaderImpl for Dagger from twelve dependencies: the action, assignment and task
 * repositories, an in-memory day-task config repository, a clock, step, exercise, food-entry,
 * finish-day, settings and steps-goal sources, and an event dispatcher. The constructor or
 * create() stores one provider per dependency. get() asks every provider for a value and hands the
 * twelve values to newInstance, which calls the reader's constructor. The factory holds nothing
 * but the providers and caches no result, so each get() yields a separate reader.
 */
package com.solveren.repository.usertasks;

import com.solveren.android.calorific.UserEventDispatcher;
import com.solveren.android.calorific.finishday.FinishDayTable;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.datasync.settings.SettingsRepo;
import com.solveren.devices.steps.StepSourceStateRepo;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.steps.data.StepsGoalCalculationConfigRepo;
import com.solveren.system.Clock;
import com.solveren.usertasks.InMemoryDayTaskConfigsRepo;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DayTaskReaderImpl_Factory implements Factory<DayTaskReaderImpl> {
  /**
   * Each provider field is final and set once in the constructor. The fields are read only inside
   * get(), so dependencies are resolved when a reader is requested, not when the factory is built.
   */
  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<AssignmentRepo> assignmentRepoProvider;

  private final Provider<InMemoryDayTaskConfigsRepo> inMemoryDayTaskConfigsRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  private final Provider<StepSourceStateRepo> stepSourceStateRepoProvider;

  private final Provider<ExerciseRepo> exerciseRepoProvider;

  private final Provider<UserEventDispatcher> userEventDispatcherProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<FinishDayTable> finishDayTableProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  private final Provider<StepsGoalCalculationConfigRepo> stepsGoalCalculationConfigRepoProvider;

  /**
   * Stores the providers without checking them. A null provider fails only later, with a
   * NullPointerException when get() calls it.
   */
  public DayTaskReaderImpl_Factory(Provider<ActionRepo> actionRepoProvider,
      Provider<AssignmentRepo> assignmentRepoProvider,
      Provider<InMemoryDayTaskConfigsRepo> inMemoryDayTaskConfigsRepoProvider,
      Provider<Clock> clockProvider, Provider<TaskRepo> taskRepoProvider,
      Provider<StepSourceStateRepo> stepSourceStateRepoProvider,
      Provider<ExerciseRepo> exerciseRepoProvider,
      Provider<UserEventDispatcher> userEventDispatcherProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<FinishDayTable> finishDayTableProvider, Provider<SettingsRepo> settingsRepoProvider,
      Provider<StepsGoalCalculationConfigRepo> stepsGoalCalculationConfigRepoProvider) {
    this.actionRepoProvider = actionRepoProvider;
    this.assignmentRepoProvider = assignmentRepoProvider;
    this.inMemoryDayTaskConfigsRepoProvider = inMemoryDayTaskConfigsRepoProvider;
    this.clockProvider = clockProvider;
    this.taskRepoProvider = taskRepoProvider;
    this.stepSourceStateRepoProvider = stepSourceStateRepoProvider;
    this.exerciseRepoProvider = exerciseRepoProvider;
    this.userEventDispatcherProvider = userEventDispatcherProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.finishDayTableProvider = finishDayTableProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.stepsGoalCalculationConfigRepoProvider = stepsGoalCalculationConfigRepoProvider;
  }

  @Override
  public DayTaskReaderImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from the
    // action repository to the steps-goal config repository. If one throws, the remaining
    // providers are not asked and no reader is built. All twelve parameter types differ, so
    // passing arguments in the wrong order would fail to compile rather than wire the wrong
    // dependency.
    return newInstance(actionRepoProvider.get(), assignmentRepoProvider.get(), inMemoryDayTaskConfigsRepoProvider.get(), clockProvider.get(), taskRepoProvider.get(), stepSourceStateRepoProvider.get(), exerciseRepoProvider.get(), userEventDispatcherProvider.get(), foodEntriesTableProvider.get(), finishDayTableProvider.get(), settingsRepoProvider.get(), stepsGoalCalculationConfigRepoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the providers in the same order as
   * the fields and the constructor parameters.
   */
  public static DayTaskReaderImpl_Factory create(Provider<ActionRepo> actionRepoProvider,
      Provider<AssignmentRepo> assignmentRepoProvider,
      Provider<InMemoryDayTaskConfigsRepo> inMemoryDayTaskConfigsRepoProvider,
      Provider<Clock> clockProvider, Provider<TaskRepo> taskRepoProvider,
      Provider<StepSourceStateRepo> stepSourceStateRepoProvider,
      Provider<ExerciseRepo> exerciseRepoProvider,
      Provider<UserEventDispatcher> userEventDispatcherProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<FinishDayTable> finishDayTableProvider, Provider<SettingsRepo> settingsRepoProvider,
      Provider<StepsGoalCalculationConfigRepo> stepsGoalCalculationConfigRepoProvider) {
    return new DayTaskReaderImpl_Factory(actionRepoProvider, assignmentRepoProvider, inMemoryDayTaskConfigsRepoProvider, clockProvider, taskRepoProvider, stepSourceStateRepoProvider, exerciseRepoProvider, userEventDispatcherProvider, foodEntriesTableProvider, finishDayTableProvider, settingsRepoProvider, stepsGoalCalculationConfigRepoProvider);
  }

  /**
   * Lets a caller that already holds the twelve values build a reader without providers. get()
   * routes through this method too, so both paths construct the reader the same way.
   */
  public static DayTaskReaderImpl newInstance(ActionRepo actionRepo, AssignmentRepo assignmentRepo,
      InMemoryDayTaskConfigsRepo inMemoryDayTaskConfigsRepo, Clock clock, TaskRepo taskRepo,
      StepSourceStateRepo stepSourceStateRepo, ExerciseRepo exerciseRepo,
      UserEventDispatcher userEventDispatcher, FoodEntriesTable foodEntriesTable,
      FinishDayTable finishDayTable, SettingsRepo settingsRepo,
      StepsGoalCalculationConfigRepo stepsGoalCalculationConfigRepo) {
    return new DayTaskReaderImpl(actionRepo, assignmentRepo, inMemoryDayTaskConfigsRepo, clock, taskRepo, stepSourceStateRepo, exerciseRepo, userEventDispatcher, foodEntriesTable, finishDayTable, settingsRepo, stepsGoalCalculationConfigRepo);
  }
}
