/*
 * Dagger factory for BodyScanTrackerTransformer with six dependencies: Parameters, a Clock, a
 * FreemiumUserService, BodyScanRepo, ProfileRepo and UnitTypeRepo. get resolves the first three to
 * instances and hands the last three over as providers. The transformer thus receives those repos
 * unresolved and can obtain them when it needs them. create stores the six providers, and
 * newInstance calls the constructor directly, so each get produces a new transformer.
 */
package com.solveren.bodyscan.tasks;

import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.parameters.Parameters;
import com.solveren.profile.ProfileRepo;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.shared.settings.repository.UnitTypeRepo;
import com.solveren.system.Clock;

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
})
public final class BodyScanTrackerTransformer_Factory implements Factory<BodyScanTrackerTransformer> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<FreemiumUserService> freemiumUserServiceProvider;

  private final Provider<BodyScanRepo> repoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<UnitTypeRepo> unitTypeRepoProvider;

  public BodyScanTrackerTransformer_Factory(Provider<Parameters> parametersProvider,
      Provider<Clock> clockProvider, Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<BodyScanRepo> repoProvider, Provider<ProfileRepo> profileRepoProvider,
      Provider<UnitTypeRepo> unitTypeRepoProvider) {
    this.parametersProvider = parametersProvider;
    this.clockProvider = clockProvider;
    this.freemiumUserServiceProvider = freemiumUserServiceProvider;
    this.repoProvider = repoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.unitTypeRepoProvider = unitTypeRepoProvider;
  }

  @Override
  public BodyScanTrackerTransformer get() {
    // Only Parameters, the clock and the freemium service are resolved, left to right.
    // repoProvider, profileRepoProvider and unitTypeRepoProvider pass through as
    // javax.inject.Provider, which dagger.internal.Provider extends.
    return newInstance(parametersProvider.get(), clockProvider.get(), freemiumUserServiceProvider.get(), repoProvider, profileRepoProvider, unitTypeRepoProvider);
  }

  public static BodyScanTrackerTransformer_Factory create(Provider<Parameters> parametersProvider,
      Provider<Clock> clockProvider, Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<BodyScanRepo> repoProvider, Provider<ProfileRepo> profileRepoProvider,
      Provider<UnitTypeRepo> unitTypeRepoProvider) {
    return new BodyScanTrackerTransformer_Factory(parametersProvider, clockProvider, freemiumUserServiceProvider, repoProvider, profileRepoProvider, unitTypeRepoProvider);
  }

  // Compared with the free tracker factory, ProfileRepo is a provider here rather than an
  // instance, and a Clock is added. Callers must keep the constructor's order: three instances,
  // then three providers.
  public static BodyScanTrackerTransformer newInstance(Parameters parameters, Clock clock,
      FreemiumUserService freemiumUserService,
      javax.inject.Provider<BodyScanRepo> repoProvider,
      javax.inject.Provider<ProfileRepo> profileRepoProvider,
      javax.inject.Provider<UnitTypeRepo> unitTypeRepoProvider) {
    return new BodyScanTrackerTransformer(parameters, clock, freemiumUserService, repoProvider, profileRepoProvider, unitTypeRepoProvider);
  }
}
