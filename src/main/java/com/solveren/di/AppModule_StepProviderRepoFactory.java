/*
 * Supplies StepProviderRepo by passing a StepProviderRepoImpl from its provider to
 * AppModule.stepProviderRepo and null-checking what comes back. get() repeats this for every
 * request and keeps no state apart from the module and the provider.
 */
package com.solveren.di;

import com.solveren.devices.StepProviderRepo;
import com.solveren.devices.connecteddevices.StepProviderRepoImpl;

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
public final class AppModule_StepProviderRepoFactory implements Factory<StepProviderRepo> {
  private final AppModule module;

  // Source of the concrete repo; how often it is created is set by its own binding.
  private final Provider<StepProviderRepoImpl> implProvider;

  public AppModule_StepProviderRepoFactory(AppModule module,
      Provider<StepProviderRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public StepProviderRepo get() {
    // The implementation is fetched and passed on in a single expression, with no caching between
    // calls.
    return stepProviderRepo(module, implProvider.get());
  }

  public static AppModule_StepProviderRepoFactory create(AppModule module,
      Provider<StepProviderRepoImpl> implProvider) {
    return new AppModule_StepProviderRepoFactory(module, implProvider);
  }

  // Static form used by get(); fails with an exception if the module returns null.
  public static StepProviderRepo stepProviderRepo(AppModule instance, StepProviderRepoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.stepProviderRepo(impl));
  }
}
