/*
 * Creates DayTaskRecorderImpl instances for Dagger from a DayTaskReader, the action and assignment
 * repositories and a clock. The providers are stored at construction and resolved on every get().
 * Their values go to newInstance, which calls the recorder's constructor. Nothing is cached, so
 * repeated get() calls produce distinct recorders.
 */
package com.solveren.repository.usertasks;

import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.system.Clock;
import com.solveren.usertasks.DayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DayTaskRecorderImpl_Factory implements Factory<DayTaskRecorderImpl> {
  /**
   * Declared as the DayTaskReader interface rather than DayTaskReaderImpl. The recorder therefore
   * receives whatever DayTaskReader binding this provider returns.
   */
  private final Provider<DayTaskReader> readerProvider;

  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<AssignmentRepo> assignmentRepoProvider;

  private final Provider<Clock> clockProvider;

  public DayTaskRecorderImpl_Factory(Provider<DayTaskReader> readerProvider,
      Provider<ActionRepo> actionRepoProvider, Provider<AssignmentRepo> assignmentRepoProvider,
      Provider<Clock> clockProvider) {
    this.readerProvider = readerProvider;
    this.actionRepoProvider = actionRepoProvider;
    this.assignmentRepoProvider = assignmentRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DayTaskRecorderImpl get() {
    // Providers are asked in argument order: reader, action repository, assignment repository,
    // clock. An exception from any of them leaves get() without building a recorder.
    return newInstance(readerProvider.get(), actionRepoProvider.get(), assignmentRepoProvider.get(), clockProvider.get());
  }

  public static DayTaskRecorderImpl_Factory create(Provider<DayTaskReader> readerProvider,
      Provider<ActionRepo> actionRepoProvider, Provider<AssignmentRepo> assignmentRepoProvider,
      Provider<Clock> clockProvider) {
    return new DayTaskRecorderImpl_Factory(readerProvider, actionRepoProvider, assignmentRepoProvider, clockProvider);
  }

  public static DayTaskRecorderImpl newInstance(DayTaskReader reader, ActionRepo actionRepo,
      AssignmentRepo assignmentRepo, Clock clock) {
    return new DayTaskRecorderImpl(reader, actionRepo, assignmentRepo, clock);
  }
}
