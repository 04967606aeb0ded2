/*
 * Produces WaterLoggingRepoImpl for Dagger from providers of a Clock, an ActionRepo and an
 * AssignmentRepo. Each get() asks the three providers in that order and forwards the results
 * through newInstance to the constructor. create() assembles the factory, and newInstance serves
 * callers that already own the dependencies.
 */
package com.solveren.waterlogging.data;

import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WaterLoggingRepoImpl_Factory implements Factory<WaterLoggingRepoImpl> {
  // The Clock comes through a provider like the two repositories, so the time source is decided by
  // whatever is bound for Clock, not by this factory.
  private final Provider<Clock> clockProvider;

  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<AssignmentRepo> assignmentRepoProvider;

  public WaterLoggingRepoImpl_Factory(Provider<Clock> clockProvider,
      Provider<ActionRepo> actionRepoProvider, Provider<AssignmentRepo> assignmentRepoProvider) {
    this.clockProvider = clockProvider;
    this.actionRepoProvider = actionRepoProvider;
    this.assignmentRepoProvider = assignmentRepoProvider;
  }

  // A new WaterLoggingRepoImpl is built on every call; sharing one repo across callers needs
  // scoping outside this factory.
  @Override
  public WaterLoggingRepoImpl get() {
    return newInstance(clockProvider.get(), actionRepoProvider.get(), assignmentRepoProvider.get());
  }

  public static WaterLoggingRepoImpl_Factory create(Provider<Clock> clockProvider,
      Provider<ActionRepo> actionRepoProvider, Provider<AssignmentRepo> assignmentRepoProvider) {
    return new WaterLoggingRepoImpl_Factory(clockProvider, actionRepoProvider, assignmentRepoProvider);
  }

  public static WaterLoggingRepoImpl newInstance(Clock clock, ActionRepo actionRepo,
      AssignmentRepo assignmentRepo) {
    return new WaterLoggingRepoImpl(clock, actionRepo, assignmentRepo);
  }
}
