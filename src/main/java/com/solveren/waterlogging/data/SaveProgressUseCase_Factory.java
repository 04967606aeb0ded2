/*
 * Creates SaveProgressUseCase objects for Dagger from five providers: an Android Context,
 * Parameters, a WaterLoggingActionRepo, a MeasurementsEventingRepo and an app version String.
 * get() pulls one value from each provider in constructor order and passes them through
 * newInstance. create() wires the providers into a new factory.
 */
package com.solveren.waterlogging.data;

import android.content.Context;

import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.parameters.Parameters;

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
    "KotlinInternalInJava"
})
public final class SaveProgressUseCase_Factory implements Factory<SaveProgressUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<WaterLoggingActionRepo> repoProvider;

  private final Provider<MeasurementsEventingRepo> eventingRepoProvider;

  // Whatever String the graph binds here becomes the appVersion argument; the factory passes it on
  // without checking or changing it.
  private final Provider<String> appVersionProvider;

  public SaveProgressUseCase_Factory(Provider<Context> contextProvider,
      Provider<Parameters> parametersProvider, Provider<WaterLoggingActionRepo> repoProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider,
      Provider<String> appVersionProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
    this.repoProvider = repoProvider;
    this.eventingRepoProvider = eventingRepoProvider;
    this.appVersionProvider = appVersionProvider;
  }

  // The five get() calls run left to right, so if one provider throws, the later ones are never
  // asked and no use case is built.
  @Override
  public SaveProgressUseCase get() {
    return newInstance(contextProvider.get(), parametersProvider.get(), repoProvider.get(), eventingRepoProvider.get(), appVersionProvider.get());
  }

  public static SaveProgressUseCase_Factory create(Provider<Context> contextProvider,
      Provider<Parameters> parametersProvider, Provider<WaterLoggingActionRepo> repoProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider,
      Provider<String> appVersionProvider) {
    return new SaveProgressUseCase_Factory(contextProvider, parametersProvider, repoProvider, eventingRepoProvider, appVersionProvider);
  }

  // Lets code that already holds all five dependencies build the use case directly, without going
  // through any provider.
  public static SaveProgressUseCase newInstance(Context context, Parameters parameters,
      WaterLoggingActionRepo repo, MeasurementsEventingRepo eventingRepo, String appVersion) {
    return new SaveProgressUseCase(context, parameters, repo, eventingRepo, appVersion);
  }
}
