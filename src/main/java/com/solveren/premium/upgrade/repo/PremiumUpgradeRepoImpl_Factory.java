/*
 * Builds a PremiumUpgradeRepoImpl from four providers: parameters, the premium repository, a
 * preferences DataStore and the user model service. get() asks each provider for a value in
 * constructor order and passes the values to newInstance, which calls the constructor directly, so
 * each get() yields a fresh repository. create() has the same effect as the public constructor.
 * newInstance serves callers that already hold the four values.
 */
package com.solveren.premium.upgrade.repo;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.parameters.Parameters;
import com.solveren.premium.repo.PremiumRepo;
import com.solveren.usermodel.UserModelService;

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
    "KotlinInternalInJava",
    "cast"
})
public final class PremiumUpgradeRepoImpl_Factory implements Factory<PremiumUpgradeRepoImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<PremiumRepo> premiumRepoProvider;

  private final Provider<DataStore<Preferences>> prefsProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  // Only stores the four providers and calls none of them, so no dependency is created until
  // get().
  public PremiumUpgradeRepoImpl_Factory(Provider<Parameters> parametersProvider, Provider<PremiumRepo> premiumRepoProvider, Provider<DataStore<Preferences>> prefsProvider, Provider<UserModelService> userModelServiceProvider) {
    this.parametersProvider = parametersProvider;
    this.premiumRepoProvider = premiumRepoProvider;
    this.prefsProvider = prefsProvider;
    this.userModelServiceProvider = userModelServiceProvider;
  }

  @Override
  public PremiumUpgradeRepoImpl get() {
    // Java evaluates the four get() calls left to right, so the providers are asked in the order
    // parameters, premium repo, prefs, user model service. A provider that throws stops
    // construction before the later ones are touched.
    return newInstance(parametersProvider.get(), premiumRepoProvider.get(), prefsProvider.get(), userModelServiceProvider.get());
  }

  public static PremiumUpgradeRepoImpl_Factory create(Provider<Parameters> parametersProvider, Provider<PremiumRepo> premiumRepoProvider, Provider<DataStore<Preferences>> prefsProvider, Provider<UserModelService> userModelServiceProvider) {
    return new PremiumUpgradeRepoImpl_Factory(parametersProvider, premiumRepoProvider, prefsProvider, userModelServiceProvider);
  }

  public static PremiumUpgradeRepoImpl newInstance(Parameters parameters, PremiumRepo premiumRepo, DataStore<Preferences> prefs, UserModelService userModelService) {
    return new PremiumUpgradeRepoImpl(parameters, premiumRepo, prefs, userModelService);
  }
}
