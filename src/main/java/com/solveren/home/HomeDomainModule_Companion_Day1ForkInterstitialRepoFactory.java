/*
 * Contributes a Set of InterstitialRepo by passing Parameters and a Day1ForkInterstitialRepo to
 * the module companion's day1ForkInterstitialRepo method. Both providers are read on each get()
 * before the companion is called. The factory keeps only the two providers and no result.
 */
package com.solveren.home;

import com.solveren.home.day1fork.Day1ForkInterstitialRepo;
import com.solveren.interstitials.InterstitialRepo;
import com.solveren.parameters.Parameters;
import java.util.Set;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only metadata on this class. get() itself calls the companion and returns
 * a new result on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeDomainModule_Companion_Day1ForkInterstitialRepoFactory implements Factory<Set<InterstitialRepo>> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<Day1ForkInterstitialRepo> implProvider;

  public HomeDomainModule_Companion_Day1ForkInterstitialRepoFactory(Provider<Parameters> parametersProvider, Provider<Day1ForkInterstitialRepo> implProvider) {
    this.parametersProvider = parametersProvider;
    this.implProvider = implProvider;
  }

  @Override
  public Set<InterstitialRepo> get() {
    // Parameters is read before the repo. If the parameters provider throws, the repo is never
    // built.
    return day1ForkInterstitialRepo(parametersProvider.get(), implProvider.get());
  }

  public static HomeDomainModule_Companion_Day1ForkInterstitialRepoFactory create(Provider<Parameters> parametersProvider, Provider<Day1ForkInterstitialRepo> implProvider) {
    return new HomeDomainModule_Companion_Day1ForkInterstitialRepoFactory(parametersProvider, implProvider);
  }

  public static Set<InterstitialRepo> day1ForkInterstitialRepo(Parameters parameters, Day1ForkInterstitialRepo impl) {
    // A null set from the companion throws NullPointerException instead of reaching consumers; an
    // empty set passes.
    return Preconditions.checkNotNullFromProvides(HomeDomainModule.Companion.day1ForkInterstitialRepo(parameters, impl));
  }
}
