/*
 * Supplies GraphqlDynamicCalorieGoalService to Dagger from an AccessCodeRepo provider and a
 * GraphqlServiceWithCaching provider. create stores both providers. get resolves them, the access
 * code repo first, and builds a new service through newInstance on every call.
 */
package com.solveren.calorie.service;

import com.solveren.account.AccessCodeRepo;
import com.solveren.graphql.cache.GraphqlServiceWithCaching;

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
public final class GraphqlDynamicCalorieGoalService_Factory implements Factory<GraphqlDynamicCalorieGoalService> {
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<GraphqlServiceWithCaching> graphqlServiceProvider;

  public GraphqlDynamicCalorieGoalService_Factory(Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<GraphqlServiceWithCaching> graphqlServiceProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
  }

  // Nothing is cached, so two calls give two services. They share a repo or GraphQL client only if
  // the supplied providers return the same object.
  @Override
  public GraphqlDynamicCalorieGoalService get() {
    return newInstance(accessCodeRepoProvider.get(), graphqlServiceProvider.get());
  }

  public static GraphqlDynamicCalorieGoalService_Factory create(Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<GraphqlServiceWithCaching> graphqlServiceProvider) {
    return new GraphqlDynamicCalorieGoalService_Factory(accessCodeRepoProvider, graphqlServiceProvider);
  }

  // For callers that already hold both values; the arguments pass to the constructor unchanged and
  // in order.
  public static GraphqlDynamicCalorieGoalService newInstance(AccessCodeRepo accessCodeRepo, GraphqlServiceWithCaching graphqlService) {
    return new GraphqlDynamicCalorieGoalService(accessCodeRepo, graphqlService);
  }
}
