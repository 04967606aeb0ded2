/*
 * Produces DayTaskAssignerImpl for Dagger, wiring in the assignment and task repositories and a
 * clock. The three providers are kept from construction and read on each get(). Their results pass
 * through newInstance to the assigner's constructor, so every get() builds a fresh assigner with
 * freshly obtained dependencies.
 */
package com.solveren.repository.usertasks.assigner;

import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DayTaskAssignerImpl_Factory implements Factory<DayTaskAssignerImpl> {
  private final Provider<AssignmentRepo> assignmentRepoProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  private final Provider<Clock> clockProvider;

  public DayTaskAssignerImpl_Factory(Provider<AssignmentRepo> assignmentRepoProvider,
      Provider<TaskRepo> taskRepoProvider, Provider<Clock> clockProvider) {
    this.assignmentRepoProvider = assignmentRepoProvider;
    this.taskRepoProvider = taskRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DayTaskAssignerImpl get() {
    // If any provider throws, the exception propagates out of get() and no assigner is created.
    // The three argument types differ, so an ordering mistake would not compile.
    return newInstance(assignmentRepoProvider.get(), taskRepoProvider.get(), clockProvider.get());
  }

  public static DayTaskAssignerImpl_Factory create(Provider<AssignmentRepo> assignmentRepoProvider,
      Provider<TaskRepo> taskRepoProvider, Provider<Clock> clockProvider) {
    return new DayTaskAssignerImpl_Factory(assignmentRepoProvider, taskRepoProvider, clockProvider);
  }

  public static DayTaskAssignerImpl newInstance(AssignmentRepo assignmentRepo, TaskRepo taskRepo,
      Clock clock) {
    return new DayTaskAssignerImpl(assignmentRepo, taskRepo, clock);
  }
}
