/*
 * Supplies MedicationsRepoImpl instances to Dagger, wiring in a GraphQL service, the access-code
 * repo, the program repo and a Clock. The constructor and create only store the four providers.
 * get() asks each provider for a value in declaration order and passes the values to newInstance,
 * which constructs the repo. No instance is kept between calls.
 */
package com.solveren.telehealth.medications;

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
public final class MedicationsRepoImpl_Factory implements Factory<MedicationsRepoImpl> {
  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  /**
   * The Clock comes through a provider like the other dependencies, so the binding supplied to
   * this factory decides which time source the repo receives.
   */
  private final Provider<Clock> clockProvider;

  public MedicationsRepoImpl_Factory(Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<Clock> clockProvider) {
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MedicationsRepoImpl get() {
    return newInstance(graphqlServiceProvider.get(), accessCodeRepoProvider.get(), programRepoProvider.get(), clockProvider.get());
  }

  /**
   * Static entry point equal to the public constructor; both leave the providers unresolved until
   * get().
   */
  public static MedicationsRepoImpl_Factory create(
      Provider<GraphqlService> graphqlServiceProvider, Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider) {
    return new MedicationsRepoImpl_Factory(graphqlServiceProvider, accessCodeRepoProvider, programRepoProvider, clockProvider);
  }

  public static MedicationsRepoImpl newInstance(GraphqlService graphqlService,
      AccessCodeRepo accessCodeRepo, ProgramRepo programRepo, Clock clock) {
    return new MedicationsRepoImpl(graphqlService, accessCodeRepo, programRepo, clock);
  }
}
