/*
 * Builds LocalizedHardcodedArticleResolver instances from an Android Context. get() resolves the
 * Context from its provider each time and passes it to newInstance, which calls the constructor.
 * create() wraps the provider for use in a graph.
 */
package com.solveren.programdelivery.data;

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
public final class LocalizedHardcodedArticleResolver_Factory implements Factory<LocalizedHardcodedArticleResolver> {
  private final Provider<Context> contextProvider;

  public LocalizedHardcodedArticleResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalizedHardcodedArticleResolver get() {
    // Nothing is cached, so each call creates a new resolver holding the Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static LocalizedHardcodedArticleResolver_Factory create(Provider<Context> contextProvider) {
    return new LocalizedHardcodedArticleResolver_Factory(contextProvider);
  }

  public static LocalizedHardcodedArticleResolver newInstance(Context context) {
    return new LocalizedHardcodedArticleResolver(context);
  }
}
