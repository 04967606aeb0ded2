/*
 * Creates CSATReducer objects from a CSATRepo and an Android Context. Both are pulled from
 * providers on each get() and handed to the constructor through newInstance.
 */
package com.solveren.messaging.sendbird.csat;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CSATReducer_Factory implements Factory<CSATReducer> {
  private final Provider<CSATRepo> repoProvider;

  private final Provider<Context> contextProvider;

  public CSATReducer_Factory(Provider<CSATRepo> repoProvider, Provider<Context> contextProvider) {
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CSATReducer get() {
    // The repo is fetched before the context, which matches the constructor's argument order.
    // Whether either value is shared across calls depends on how its provider is scoped.
    return newInstance(repoProvider.get(), contextProvider.get());
  }

  public static CSATReducer_Factory create(Provider<CSATRepo> repoProvider,
      Provider<Context> contextProvider) {
    return new CSATReducer_Factory(repoProvider, contextProvider);
  }

  public static CSATReducer newInstance(CSATRepo repo, Context context) {
    return new CSATReducer(repo, context);
  }
}
