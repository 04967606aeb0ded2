/*
 * Builds NoomRoutingProviders objects from two injected inputs: a String routing id and a
 * ManualParameterOverrideRepoImpl. The wiring calls create once to store the two providers. Each
 * later get reads both providers at that moment and passes the values to newInstance. Callers that
 * already hold the values can call newInstance directly.
 */
package com.solveren.service.debug;

import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoomRoutingProviders_Factory implements Factory<NoomRoutingProviders> {
  /**
   * This provider is read again on every get call; nothing in this class caches the String it
   * returns.
   */
  private final Provider<String> defaultRoutingIdProvider;

  private final Provider<ManualParameterOverrideRepoImpl> manualOverridesProvider;

  public NoomRoutingProviders_Factory(Provider<String> defaultRoutingIdProvider,
      Provider<ManualParameterOverrideRepoImpl> manualOverridesProvider) {
    this.defaultRoutingIdProvider = defaultRoutingIdProvider;
    this.manualOverridesProvider = manualOverridesProvider;
  }

  /**
   * Providers are queried left to right, routing id first. If either one throws, no
   * NoomRoutingProviders is built.
   */
  @Override
  public NoomRoutingProviders get() {
    return newInstance(defaultRoutingIdProvider.get(), manualOverridesProvider.get());
  }

  public static NoomRoutingProviders_Factory create(
      Provider<String> defaultRoutingIdProvider,
      Provider<ManualParameterOverrideRepoImpl> manualOverridesProvider) {
    return new NoomRoutingProviders_Factory(defaultRoutingIdProvider, manualOverridesProvider);
  }

  public static NoomRoutingProviders newInstance(String defaultRoutingId,
      ManualParameterOverrideRepoImpl manualOverrides) {
    return new NoomRoutingProviders(defaultRoutingId, manualOverrides);
  }
}
