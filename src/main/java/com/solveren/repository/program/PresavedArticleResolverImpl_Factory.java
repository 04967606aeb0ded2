/*
 * Supplies PresavedArticleResolverImpl objects to Dagger from a single Context provider, which
 * get() queries once per call before building a new resolver.
 */
package com.solveren.repository.program;

import android.content.Context;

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
public final class PresavedArticleResolverImpl_Factory implements Factory<PresavedArticleResolverImpl> {
  private final Provider<Context> contextProvider;

  public PresavedArticleResolverImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PresavedArticleResolverImpl get() {
    // Each call reads the Context again, so the resolver gets whatever Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static PresavedArticleResolverImpl_Factory create(Provider<Context> contextProvider) {
    return new PresavedArticleResolverImpl_Factory(contextProvider);
  }

  // Builds the resolver straight from a Context the caller supplies.
  public static PresavedArticleResolverImpl newInstance(Context context) {
    return new PresavedArticleResolverImpl(context);
  }
}
