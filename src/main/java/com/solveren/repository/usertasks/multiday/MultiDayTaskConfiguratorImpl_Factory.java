/*
 * Builds MultiDayTaskConfiguratorImpl for Dagger from the action and assignment repositories plus
 * a MultiDayTaskReader. The providers are captured in the constructor or create() and queried only
 * inside get(). get() passes the three results to newInstance, which calls the configurator's
 * constructor.
 */
package com.solveren.repository.usertasks.multiday;

import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.usertasks.multiday.MultiDayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MultiDayTaskConfiguratorImpl_Factory implements Factory<MultiDayTaskConfiguratorImpl> {
  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<AssignmentRepo> assignmentRepoProvider;

  /**
   * Typed as the MultiDayTaskReader interface rather than a concrete reader. This factory itself
   * has no dependency on MultiDayTaskReaderImpl.
   */
  private final Provider<MultiDayTaskReader> readerProvider;

  public MultiDayTaskConfiguratorImpl_Factory(Provider<ActionRepo> actionRepoProvider,
      Provider<AssignmentRepo> assignmentRepoProvider,
      Provider<MultiDayTaskReader> readerProvider) {
    this.actionRepoProvider = actionRepoProvider;
    this.assignmentRepoProvider = assignmentRepoProvider;
    this.readerProvider = readerProvider;
  }

  @Override
  public MultiDayTaskConfiguratorImpl get() {
    // Arguments are resolved left to right, action repository first and reader last. A new
    // configurator is constructed on each call.
    return newInstance(actionRepoProvider.get(), assignmentRepoProvider.get(), readerProvider.get());
  }

  public static MultiDayTaskConfiguratorImpl_Factory create(Provider<ActionRepo> actionRepoProvider,
      Provider<AssignmentRepo> assignmentRepoProvider,
      Provider<MultiDayTaskReader> readerProvider) {
    return new MultiDayTaskConfiguratorImpl_Factory(actionRepoProvider, assignmentRepoProvider, readerProvider);
  }

  public static MultiDayTaskConfiguratorImpl newInstance(ActionRepo actionRepo,
      AssignmentRepo assignmentRepo, MultiDayTaskReader reader) {
    return new MultiDayTaskConfiguratorImpl(actionRepo, assignmentRepo, reader);
  }
}
