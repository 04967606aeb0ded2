/*
 * Dagger factory for BodyScanFreeTrackerTransformer, which takes six dependencies:
 * FreemiumUserService, Parameters, ProfileRepo, SharedPreferences, BodyScanRepo and UnitTypeRepo.
 * The first four are resolved to instances when get runs. The BodyScanRepo and UnitTypeRepo
 * providers are passed into the transformer unresolved, so it can fetch them later or more than
 * once. create stores all six providers, and newInstance calls the constructor, giving a new
 * transformer on each get call.
 */
package com.solveren.bodyscan.tasks;

import android.content.SharedPreferences;

import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.parameters.Parameters;
import com.solveren.profile.ProfileRepo;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.shared.settings.repository.UnitTypeRepo;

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
public final class BodyScanFreeTrackerTransformer_Factory implements Factory<BodyScanFreeTrackerTransformer> {
  private final Provider<FreemiumUserService> freemiumServiceProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<BodyScanRepo> repoProvider;

  private final Provider<UnitTypeRepo> unitTypeRepoProvider;

  public BodyScanFreeTrackerTransformer_Factory(Provider<FreemiumUserService> freemiumServiceProvider,
      Provider<Parameters> parametersProvider, Provider<ProfileRepo> profileRepoProvider,
      Provider<SharedPreferences> prefsProvider, Provider<BodyScanRepo> repoProvider,
      Provider<UnitTypeRepo> unitTypeRepoProvider) {
    this.freemiumServiceProvider = freemiumServiceProvider;
    this.parametersProvider = parametersProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.prefsProvider = prefsProvider;
    this.repoProvider = repoProvider;
    this.unitTypeRepoProvider = unitTypeRepoProvider;
  }

  @Override
  public BodyScanFreeTrackerTransformer get() {
    // The four get() calls run left to right. repoProvider and unitTypeRepoProvider are forwarded
    // as providers and accepted as javax.inject.Provider, since dagger.internal.Provider extends
    // it, so nothing is resolved from them here.
    return newInstance(freemiumServiceProvider.get(), parametersProvider.get(), profileRepoProvider.get(), prefsProvider.get(), repoProvider, unitTypeRepoProvider);
  }

  public static BodyScanFreeTrackerTransformer_Factory create(
      Provider<FreemiumUserService> freemiumServiceProvider, Provider<Parameters> parametersProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<SharedPreferences> prefsProvider,
      Provider<BodyScanRepo> repoProvider, Provider<UnitTypeRepo> unitTypeRepoProvider) {
    return new BodyScanFreeTrackerTransformer_Factory(freemiumServiceProvider, parametersProvider, profileRepoProvider, prefsProvider, repoProvider, unitTypeRepoProvider);
  }

  // Mixed signature: four ready instances followed by two providers. A caller building this by
  // hand must supply providers for the repo and the unit-type repo, not the objects themselves.
  public static BodyScanFreeTrackerTransformer newInstance(FreemiumUserService freemiumService,
      Parameters parameters, ProfileRepo profileRepo, SharedPreferences prefs,
      javax.inject.Provider<BodyScanRepo> repoProvider,
      javax.inject.Provider<UnitTypeRepo> unitTypeRepoProvider) {
    return new BodyScanFreeTrackerTransformer(freemiumService, parameters, profileRepo, prefs, repoProvider, unitTypeRepoProvider);
  }
}
