/*
 * Exposes ExplorePremiumIntentProviderImpl, from the navigation package, as the
 * ExplorePremiumIntentProvider interface. It does this by passing an impl from its provider
 * through the module's explorePremiumIntentProvider method. Code that depends only on the
 * interface gets whatever the module returns for that impl.
 */
package com.solveren.di;

import com.solveren.android.navigation.ExplorePremiumIntentProviderImpl;
import com.solveren.explorepremium.ExplorePremiumIntentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ExplorePremiumIntentProviderFactory implements Factory<ExplorePremiumIntentProvider> {
  private final AppModule module;

  private final Provider<ExplorePremiumIntentProviderImpl> implProvider;

  public AppModule_ExplorePremiumIntentProviderFactory(AppModule module,
      Provider<ExplorePremiumIntentProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ExplorePremiumIntentProvider get() {
    // Makes a fresh request to the impl provider on each call, because this factory holds no
    // instance.
    return explorePremiumIntentProvider(module, implProvider.get());
  }

  public static AppModule_ExplorePremiumIntentProviderFactory create(AppModule module,
      Provider<ExplorePremiumIntentProviderImpl> implProvider) {
    return new AppModule_ExplorePremiumIntentProviderFactory(module, implProvider);
  }

  public static ExplorePremiumIntentProvider explorePremiumIntentProvider(AppModule instance,
      ExplorePremiumIntentProviderImpl impl) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.explorePremiumIntentProvider(impl));
  }
}
