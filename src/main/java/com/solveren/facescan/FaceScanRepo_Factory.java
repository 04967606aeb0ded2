/*
 * Creates FaceScanRepo objects from an Android Context and a GraphqlService supplied by two
 * providers. get resolves the context first, then the service, and returns a new repo each time.
 * create is the static entry point that stores the providers without resolving them.
 */
package com.solveren.facescan;

import android.content.Context;

import com.solveren.graphql.GraphqlService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaceScanRepo_Factory implements Factory<FaceScanRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  public FaceScanRepo_Factory(Provider<Context> contextProvider,
      Provider<GraphqlService> graphqlServiceProvider) {
    this.contextProvider = contextProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
  }

  @Override
  public FaceScanRepo get() {
    return newInstance(contextProvider.get(), graphqlServiceProvider.get());
  }

  public static FaceScanRepo_Factory create(Provider<Context> contextProvider,
      Provider<GraphqlService> graphqlServiceProvider) {
    return new FaceScanRepo_Factory(contextProvider, graphqlServiceProvider);
  }

  public static FaceScanRepo newInstance(Context context, GraphqlService graphqlService) {
    // Usable without the providers when a Context and a GraphqlService are already in hand, which
    // is what get does after resolving them.
    return new FaceScanRepo(context, graphqlService);
  }
}
