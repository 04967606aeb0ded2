/*
 * Supplies ToolUnlockedInterstitialRepo instances to Dagger by resolving a UserToolsRepo, a
 * UserCapabilitiesRepo and a Parameters from stored providers and passing them, in that order, to
 * the repo's constructor. create and the public constructor build the same factory. newInstance is
 * the static path shared by get() and by callers that already have the three dependencies.
 */
package com.solveren.home.nx1;

import com.solveren.parameters.Parameters;
import com.solveren.userCapabilities.UserCapabilitiesRepo;
import com.solveren.userTools.UserToolsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolUnlockedInterstitialRepo_Factory
    implements Factory<ToolUnlockedInterstitialRepo> {
  private final Provider<UserToolsRepo> toolRepoProvider;

  private final Provider<UserCapabilitiesRepo> capabilitiesRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public ToolUnlockedInterstitialRepo_Factory(Provider<UserToolsRepo> toolRepoProvider,
      Provider<UserCapabilitiesRepo> capabilitiesRepoProvider,
      Provider<Parameters> parametersProvider) {
    this.toolRepoProvider = toolRepoProvider;
    this.capabilitiesRepoProvider = capabilitiesRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public ToolUnlockedInterstitialRepo get() {
    // A fresh repo is constructed on every call, so any reuse of one repo object has to come from
    // whoever calls get(), not from this factory.
    return newInstance(toolRepoProvider.get(), capabilitiesRepoProvider.get(), parametersProvider.get());
  }

  public static ToolUnlockedInterstitialRepo_Factory create(
      Provider<UserToolsRepo> toolRepoProvider,
      Provider<UserCapabilitiesRepo> capabilitiesRepoProvider,
      Provider<Parameters> parametersProvider) {
    return new ToolUnlockedInterstitialRepo_Factory(toolRepoProvider, capabilitiesRepoProvider, parametersProvider);
  }

  public static ToolUnlockedInterstitialRepo newInstance(UserToolsRepo toolRepo,
      UserCapabilitiesRepo capabilitiesRepo, Parameters parameters) {
    return new ToolUnlockedInterstitialRepo(toolRepo, capabilitiesRepo, parameters);
  }
}
