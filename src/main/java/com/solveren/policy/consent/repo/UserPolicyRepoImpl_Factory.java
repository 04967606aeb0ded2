/*
 * Builds UserPolicyRepoImpl objects for Dagger from providers of a GraphqlService, an
 * AccessCodeRepo, an EventingRepo and a Clock. get resolves the four providers in constructor
 * order and passes them to newInstance, the only place in this factory that calls the constructor;
 * create makes the factory from the same providers. DaggerPolicyComponent constructs the repo
 * directly rather than through this factory, using the same four inputs taken from its
 * Dependencies.
 */
package com.solveren.policy.consent.repo;

import com.solveren.account.AccessCodeRepo;
import com.solveren.eventing.EventingRepo;
import com.solveren.graphql.GraphqlService;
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
    "KotlinInternalInJava",
    "cast"
})
public final class UserPolicyRepoImpl_Factory implements Factory<UserPolicyRepoImpl> {
  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<EventingRepo> eventingRepoProvider;

  // UserPolicyService needs a Clock too; whether both receive the same Clock depends on how each
  // provider is bound.
  private final Provider<Clock> clockProvider;

  public UserPolicyRepoImpl_Factory(Provider<GraphqlService> graphqlServiceProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<EventingRepo> eventingRepoProvider, Provider<Clock> clockProvider) {
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.eventingRepoProvider = eventingRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public UserPolicyRepoImpl get() {
    // Each call builds a new repo; a provider that throws aborts construction before the
    // constructor runs.
    return newInstance(graphqlServiceProvider.get(), accessCodeRepoProvider.get(), eventingRepoProvider.get(), clockProvider.get());
  }

  public static UserPolicyRepoImpl_Factory create(Provider<GraphqlService> graphqlServiceProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<EventingRepo> eventingRepoProvider, Provider<Clock> clockProvider) {
    return new UserPolicyRepoImpl_Factory(graphqlServiceProvider, accessCodeRepoProvider, eventingRepoProvider, clockProvider);
  }

  public static UserPolicyRepoImpl newInstance(GraphqlService graphqlService, AccessCodeRepo accessCodeRepo, EventingRepo eventingRepo, Clock clock) {
    return new UserPolicyRepoImpl(graphqlService, accessCodeRepo, eventingRepo, clock);
  }
}
