/*
 * Builds UpcomingMedicationRepoImpl from a clock, the access code repo, the program repo and a
 * GraphqlService. get() resolves the four providers, and newInstance passes them in that order to
 * the repo's constructor, returning a new repo on each call.
 */
package com.solveren.telehealth.upcoming;

import com.solveren.account.AccessCodeRepo;
import com.solveren.graphql.GraphqlService;
import com.solveren.program.ProgramRepo;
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
    "rawtypes"
})
public final class UpcomingMedicationRepoImpl_Factory implements Factory<UpcomingMedicationRepoImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  // The GraphqlService is stored as clientProvider and reaches the repo as its client argument.
  private final Provider<GraphqlService> clientProvider;

  public UpcomingMedicationRepoImpl_Factory(Provider<Clock> clockProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ProgramRepo> programRepoProvider, Provider<GraphqlService> clientProvider) {
    this.clockProvider = clockProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public UpcomingMedicationRepoImpl get() {
    // Nothing is cached here: two get() calls create two repos, even when the providers return the
    // same dependencies.
    return newInstance(clockProvider.get(), accessCodeRepoProvider.get(), programRepoProvider.get(), clientProvider.get());
  }

  public static UpcomingMedicationRepoImpl_Factory create(Provider<Clock> clockProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ProgramRepo> programRepoProvider, Provider<GraphqlService> clientProvider) {
    return new UpcomingMedicationRepoImpl_Factory(clockProvider, accessCodeRepoProvider, programRepoProvider, clientProvider);
  }

  // The order is clock, access code repo, program repo, then client, the same order as the fields
  // and the constructor.
  public static UpcomingMedicationRepoImpl newInstance(Clock clock, AccessCodeRepo accessCodeRepo, ProgramRepo programRepo, GraphqlService client) {
    return new UpcomingMedicationRepoImpl(clock, accessCodeRepo, programRepo, client);
  }
}
