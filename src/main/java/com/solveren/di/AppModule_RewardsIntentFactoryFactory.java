/*
 * Binds RewardsIntentFactory to whatever AppModule.rewardsIntentFactory returns when it is handed
 * a RewardsIntentFactoryImpl. On each get() the implementation is taken from its provider first,
 * then passed to the module method, and the result is null-checked before it is returned.
 */
package com.solveren.di;

import com.solveren.rewards.RewardsIntentFactory;
import com.solveren.ui.rewards.RewardsIntentFactoryImpl;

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
    "KotlinInternalInJava"
})
public final class AppModule_RewardsIntentFactoryFactory implements Factory<RewardsIntentFactory> {
  private final AppModule module;

  // Source of the implementation object; this factory never stores what it returns.
  private final Provider<RewardsIntentFactoryImpl> rewardsIntentFactoryImplProvider;

  public AppModule_RewardsIntentFactoryFactory(AppModule module,
      Provider<RewardsIntentFactoryImpl> rewardsIntentFactoryImplProvider) {
    this.module = module;
    this.rewardsIntentFactoryImplProvider = rewardsIntentFactoryImplProvider;
  }

  @Override
  public RewardsIntentFactory get() {
    // The provider is read on every call, so whether callers share one implementation or get a
    // fresh one is decided by that provider's binding, not by this class.
    return rewardsIntentFactory(module, rewardsIntentFactoryImplProvider.get());
  }

  public static AppModule_RewardsIntentFactoryFactory create(AppModule module,
      Provider<RewardsIntentFactoryImpl> rewardsIntentFactoryImplProvider) {
    return new AppModule_RewardsIntentFactoryFactory(module, rewardsIntentFactoryImplProvider);
  }

  public static RewardsIntentFactory rewardsIntentFactory(AppModule instance,
      RewardsIntentFactoryImpl implemenation) {
    // A null result from the module method raises an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.rewardsIntentFactory(implemenation));
  }
}
