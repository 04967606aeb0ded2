/*
 * Supplies a DefaultWeightLossProvider by passing a DefaultWeightLossProviderImpl from its
 * provider to the module's defaultWeightLoss method. Callers outside the graph can use the static
 * defaultWeightLoss with an impl they already hold, which skips the provider entirely.
 */
package com.solveren.di;

import com.solveren.goal.DefaultWeightLossProvider;
import com.solveren.repository.weightloss.DefaultWeightLossProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_DefaultWeightLossFactory implements Factory<DefaultWeightLossProvider> {
  private final AppModule module;

  private final Provider<DefaultWeightLossProviderImpl> implProvider;

  public AppModule_DefaultWeightLossFactory(AppModule module,
      Provider<DefaultWeightLossProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DefaultWeightLossProvider get() {
    // The impl is fetched before the module method runs, so any failure in building it surfaces
    // here.
    return defaultWeightLoss(module, implProvider.get());
  }

  public static AppModule_DefaultWeightLossFactory create(AppModule module,
      Provider<DefaultWeightLossProviderImpl> implProvider) {
    return new AppModule_DefaultWeightLossFactory(module, implProvider);
  }

  public static DefaultWeightLossProvider defaultWeightLoss(AppModule instance,
      DefaultWeightLossProviderImpl impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.defaultWeightLoss(impl));
  }
}
