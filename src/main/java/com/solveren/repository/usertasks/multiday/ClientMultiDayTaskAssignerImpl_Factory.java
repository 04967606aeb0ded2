/*
 * Dagger factory for ClientMultiDayTaskAssignerImpl, whose only dependency is the assignment
 * repository. get() takes the repository from the stored provider and forwards it to newInstance,
 * which constructs the assigner. Callers holding a repository can call newInstance directly.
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
public final class ClientMultiDayTaskAssignerImpl_Factory implements Factory<ClientMultiDayTaskAssignerImpl> {
  private final Provider<AssignmentRepo> assignmentRepoProvider;

  public ClientMultiDayTaskAssignerImpl_Factory(Provider<AssignmentRepo> assignmentRepoProvider) {
    this.assignmentRepoProvider = assignmentRepoProvider;
  }

  @Override
  public ClientMultiDayTaskAssignerImpl get() {
    // One provider lookup per call, so each get() returns a new assigner object built around
    // whatever repository the provider yields at that moment.
    return newInstance(assignmentRepoProvider.get());
  }

  public static ClientMultiDayTaskAssignerImpl_Factory create(
      Provider<AssignmentRepo> assignmentRepoProvider) {
    return new ClientMultiDayTaskAssignerImpl_Factory(assignmentRepoProvider);
  }

  public static ClientMultiDayTaskAssignerImpl newInstance(AssignmentRepo assignmentRepo) {
    return new ClientMultiDayTaskAssignerImpl(assignmentRepo);
  }
}
