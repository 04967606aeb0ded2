/*
 * Supplies GraphQLNutritionCarouselPagesService objects, wired from the same two dependency types
 * as the macro tracking service factory: a GraphqlService and an AccessCodeRepo. The providers are
 * captured at construction and read only inside get(). get() forwards one value from each to
 * newInstance.
 */
package com.solveren.macros.service;

import com.solveren.account.AccessCodeRepo;
import com.solveren.graphql.GraphqlService;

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
public final class GraphQLNutritionCarouselPagesService_Factory implements Factory<GraphQLNutritionCarouselPagesService> {
  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public GraphQLNutritionCarouselPagesService_Factory(
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  // The GraphqlService provider is queried before the AccessCodeRepo provider, and each call
  // yields a new service object.
  @Override
  public GraphQLNutritionCarouselPagesService get() {
    return newInstance(graphqlServiceProvider.get(), accessCodeRepoProvider.get());
  }

  public static GraphQLNutritionCarouselPagesService_Factory create(
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new GraphQLNutritionCarouselPagesService_Factory(graphqlServiceProvider, accessCodeRepoProvider);
  }

  // Lets callers build the service from ready values without providers. Nulls are passed through
  // unchecked.
  public static GraphQLNutritionCarouselPagesService newInstance(GraphqlService graphqlService,
      AccessCodeRepo accessCodeRepo) {
    return new GraphQLNutritionCarouselPagesService(graphqlService, accessCodeRepo);
  }
}
