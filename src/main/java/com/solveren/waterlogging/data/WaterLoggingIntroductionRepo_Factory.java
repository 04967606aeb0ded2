/*
 * Supplies WaterLoggingIntroductionRepo instances for Dagger, built from a SharedPreferences
 * provider and a Parameters provider. get() resolves both on each call and hands them to
 * newInstance, which invokes the repo constructor. create() is the static way to build the factory
 * itself.
 */
package com.solveren.waterlogging.data;

import android.content.SharedPreferences;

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
public final class WaterLoggingIntroductionRepo_Factory implements Factory<WaterLoggingIntroductionRepo> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Parameters> parametersProvider;

  public WaterLoggingIntroductionRepo_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Parameters> parametersProvider) {
    this.preferencesProvider = preferencesProvider;
    this.parametersProvider = parametersProvider;
  }

  // The preferences are resolved before the parameters. Nothing is cached, so two get() calls
  // yield two separate repos unless a scope outside this factory keeps one.
  @Override
  public WaterLoggingIntroductionRepo get() {
    return newInstance(preferencesProvider.get(), parametersProvider.get());
  }

  public static WaterLoggingIntroductionRepo_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Parameters> parametersProvider) {
    return new WaterLoggingIntroductionRepo_Factory(preferencesProvider, parametersProvider);
  }

  public static WaterLoggingIntroductionRepo newInstance(SharedPreferences preferences,
      Parameters parameters) {
    return new WaterLoggingIntroductionRepo(preferences, parameters);
  }
}
