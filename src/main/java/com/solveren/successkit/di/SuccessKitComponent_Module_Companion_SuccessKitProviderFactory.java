/*
 * Turns a GraphQLSuccessKitProvider into the SuccessKitProvider binding through the module
 * companion's successKitProvider method. A null result is rejected with a NullPointerException
 * from checkNotNullFromProvides. get() asks its provider for a GraphQL instance each time and
 * keeps nothing. DaggerSuccessKitComponent skips get(), calls the static method once and stores
 * the result itself.
 */
package com.solveren.successkit.di;

import com.solveren.successkit.provider.SuccessKitProvider;
import com.solveren.successkit.provider.graphql.GraphQLSuccessKitProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class SuccessKitComponent_Module_Companion_SuccessKitProviderFactory implements Factory<SuccessKitProvider> {
  private final Provider<GraphQLSuccessKitProvider> graphQLSuccessKitProviderProvider;

  public SuccessKitComponent_Module_Companion_SuccessKitProviderFactory(Provider<GraphQLSuccessKitProvider> graphQLSuccessKitProviderProvider) {
    this.graphQLSuccessKitProviderProvider = graphQLSuccessKitProviderProvider;
  }

  @Override
  public SuccessKitProvider get() {
    return successKitProvider(graphQLSuccessKitProviderProvider.get());
  }

  public static SuccessKitComponent_Module_Companion_SuccessKitProviderFactory create(Provider<GraphQLSuccessKitProvider> graphQLSuccessKitProviderProvider) {
    return new SuccessKitComponent_Module_Companion_SuccessKitProviderFactory(graphQLSuccessKitProviderProvider);
  }

  // Static entry point for callers that already hold the GraphQL provider. The null check applies
  // to the module's return value, not to the argument.
  public static SuccessKitProvider successKitProvider(GraphQLSuccessKitProvider graphQLSuccessKitProvider) {
    return Preconditions.checkNotNullFromProvides(SuccessKitComponent.Module.Companion.successKitProvider(graphQLSuccessKitProvider));
  }
}
