/*
 * Builds PulseRepoImpl objects for Dagger from three providers: the API client, the access-code
 * repository and the preferences DataStore. Each get() pulls one value from each provider and
 * passes them to the PulseRepoImpl constructor through newInstance, so every call returns a new
 * repository. The static create method wraps providers into a factory, and newInstance builds a
 * repository from values that already exist without needing a factory.
 */
package com.solveren.pulse.repo;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.account.AccessCodeRepo;
import com.solveren.pulse.api.PulseApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PulseRepoImpl_Factory implements Factory<PulseRepoImpl> {
  private final Provider<PulseApi> pulseApiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<DataStore<Preferences>> preferencesProvider;

  public PulseRepoImpl_Factory(Provider<PulseApi> pulseApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<DataStore<Preferences>> preferencesProvider) {
    this.pulseApiProvider = pulseApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PulseRepoImpl get() {
    // Each provider is called again on every get(), so whether two repositories share an API
    // client or DataStore depends on how those providers are scoped. The argument order must match
    // the PulseRepoImpl constructor.
    return newInstance(pulseApiProvider.get(), accessCodeRepoProvider.get(), preferencesProvider.get());
  }

  public static PulseRepoImpl_Factory create(Provider<PulseApi> pulseApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<DataStore<Preferences>> preferencesProvider) {
    return new PulseRepoImpl_Factory(pulseApiProvider, accessCodeRepoProvider, preferencesProvider);
  }

  public static PulseRepoImpl newInstance(PulseApi pulseApi, AccessCodeRepo accessCodeRepo,
      DataStore<Preferences> preferences) {
    return new PulseRepoImpl(pulseApi, accessCodeRepo, preferences);
  }
}
