/*
 * Builds a NoomcoinTrendsHeaderWidgetProvider from a repository provider and a Context provider.
 * Both are resolved on each get and passed to newInstance, so each call returns a new widget
 * provider.
 */
package com.solveren.programprogress.trends;

import android.content.Context;

import com.solveren.noomcoin.NoomcoinRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoomcoinTrendsHeaderWidgetProvider_Factory implements Factory<NoomcoinTrendsHeaderWidgetProvider> {
  private final Provider<NoomcoinRepo> noomcoinRepoProvider;

  private final Provider<Context> contextProvider;

  public NoomcoinTrendsHeaderWidgetProvider_Factory(Provider<NoomcoinRepo> noomcoinRepoProvider,
      Provider<Context> contextProvider) {
    this.noomcoinRepoProvider = noomcoinRepoProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the repository first and then the Context, then constructs a new instance. Nothing is
   * cached between calls.
   */
  @Override
  public NoomcoinTrendsHeaderWidgetProvider get() {
    return newInstance(noomcoinRepoProvider.get(), contextProvider.get());
  }

  public static NoomcoinTrendsHeaderWidgetProvider_Factory create(
      Provider<NoomcoinRepo> noomcoinRepoProvider, Provider<Context> contextProvider) {
    return new NoomcoinTrendsHeaderWidgetProvider_Factory(noomcoinRepoProvider, contextProvider);
  }

  /**
   * Builds the widget provider directly from a repository and a Context, without going through any
   * provider.
   */
  public static NoomcoinTrendsHeaderWidgetProvider newInstance(NoomcoinRepo noomcoinRepo,
      Context context) {
    return new NoomcoinTrendsHeaderWidgetProvider(noomcoinRepo, context);
  }
}
