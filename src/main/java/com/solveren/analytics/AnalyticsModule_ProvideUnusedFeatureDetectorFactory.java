/*
 * Builds the UnusedFeatureDetector binding by giving both an UnusedFeatureDetectorImpl and the
 * Parameters to AnalyticsModule.provideUnusedFeatureDetector. The choice of which object to return
 * is left to the module. Each get() requests both dependencies anew and calls the static helper.
 * The helper throws NullPointerException if the module returns null.
 */
package com.solveren.analytics;

import com.solveren.parameters.Parameters;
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
    "rawtypes"
})
public final class AnalyticsModule_ProvideUnusedFeatureDetectorFactory implements Factory<UnusedFeatureDetector> {
  private final AnalyticsModule module;
  private final Provider<UnusedFeatureDetectorImpl> implProvider;
  private final Provider<Parameters> parametersProvider;

  public AnalyticsModule_ProvideUnusedFeatureDetectorFactory(AnalyticsModule module, Provider<UnusedFeatureDetectorImpl> implProvider, Provider<Parameters> parametersProvider) {
    this.module = module;
    this.implProvider = implProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public UnusedFeatureDetector get() {
    // The impl is requested even when the module might not use it, because both arguments are
    // resolved before the module runs.
    return provideUnusedFeatureDetector(module, implProvider.get(), parametersProvider.get());
  }

  public static AnalyticsModule_ProvideUnusedFeatureDetectorFactory create(AnalyticsModule module, Provider<UnusedFeatureDetectorImpl> implProvider, Provider<Parameters> parametersProvider) {
    return new AnalyticsModule_ProvideUnusedFeatureDetectorFactory(module, implProvider, parametersProvider);
  }

  // Static so a caller holding the impl and the parameters can reach the module method without
  // building a factory.
  public static UnusedFeatureDetector provideUnusedFeatureDetector(AnalyticsModule instance, UnusedFeatureDetectorImpl impl, Parameters parameters) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnusedFeatureDetector(impl, parameters));
  }
}
