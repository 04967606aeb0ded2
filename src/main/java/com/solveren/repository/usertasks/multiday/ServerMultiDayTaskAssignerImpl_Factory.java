/*
 * Dagger factory for ServerMultiDayTaskAssignerImpl, built from the assignment repository alone.
 * The constructor or create() keeps the provider. get() reads it and passes the repository to
 * newInstance, which calls the assigner's constructor.
 */
package com.solveren.repository.usertasks.multiday;

import com.solveren.repository.curriculum.AssignmentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServerMultiDayTaskAssignerImpl_Factory implements Factory<ServerMultiDayTaskAssignerImpl> {
  private final Provider<AssignmentRepo> assignmentRepoProvider;

  public ServerMultiDayTaskAssignerImpl_Factory(Provider<AssignmentRepo> assignmentRepoProvider) {
    this.assignmentRepoProvider = assignmentRepoProvider;
  }

  @Override
  public ServerMultiDayTaskAssignerImpl get() {
    // A provider failure surfaces from this call. A successful call always yields a newly
    // constructed assigner.
    return newInstance(assignmentRepoProvider.get());
  }

  public static ServerMultiDayTaskAssignerImpl_Factory create(
      Provider<AssignmentRepo> assignmentRepoProvider) {
    return new ServerMultiDayTaskAssignerImpl_Factory(assignmentRepoProvider);
  }

  public static ServerMultiDayTaskAssignerImpl newInstance(AssignmentRepo assignmentRepo) {
    return new ServerMultiDayTaskAssignerImpl(assignmentRepo);
  }
}
