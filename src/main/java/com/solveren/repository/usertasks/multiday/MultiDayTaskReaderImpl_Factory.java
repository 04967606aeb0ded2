/*
 * Supplies MultiDayTaskReaderImpl instances to Dagger using the action and assignment repositories
 * and a clock. Each get() resolves all three providers and calls newInstance, which invokes the
 * reader's constructor. The factory holds only the providers, so it shares no other state between
 * calls and never returns the same reader twice.
 */
package com.solveren.repository.usertasks.multiday;

import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MultiDayTaskReaderImpl_Factory implements Factory<MultiDayTaskReaderImpl> {
  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<AssignmentRepo> assignmentRepoProvider;

  private final Provider<Clock> clockProvider;

  public MultiDayTaskReaderImpl_Factory(Provider<ActionRepo> actionRepoProvider,
      Provider<AssignmentRepo> assignmentRepoProvider, Provider<Clock> clockProvider) {
    this.actionRepoProvider = actionRepoProvider;
    this.assignmentRepoProvider = assignmentRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MultiDayTaskReaderImpl get() {
    // The clock is fetched on each get(), so a reader built later receives whatever Clock the
    // provider yields at that time.
    return newInstance(actionRepoProvider.get(), assignmentRepoProvider.get(), clockProvider.get());
  }

  public static MultiDayTaskReaderImpl_Factory create(Provider<ActionRepo> actionRepoProvider,
      Provider<AssignmentRepo> assignmentRepoProvider, Provider<Clock> clockProvider) {
    return new MultiDayTaskReaderImpl_Factory(actionRepoProvider, assignmentRepoProvider, clockProvider);
  }

  public static MultiDayTaskReaderImpl newInstance(ActionRepo actionRepo,
      AssignmentRepo assignmentRepo, Clock clock) {
    return new MultiDayTaskReaderImpl(actionRepo, assignmentRepo, clock);
  }
}
