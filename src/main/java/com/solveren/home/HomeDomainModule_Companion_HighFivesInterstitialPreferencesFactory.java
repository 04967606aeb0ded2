/*
 * Supplies SharedPreferences under the HighFivesInterstitialShownPreferences qualifier by handing
 * a Context to the module companion. The factory holds only the Context provider, which it reads
 * on every get(). The Singleton metadata does not make get() cache anything.
 */
package com.solveren.home;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.solveren.home.interstitial.HighFivesInterstitialShownPreferences")
@DaggerGenerated
public final class HomeDomainModule_Companion_HighFivesInterstitialPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public HomeDomainModule_Companion_HighFivesInterstitialPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return highFivesInterstitialPreferences(contextProvider.get());
  }

  public static HomeDomainModule_Companion_HighFivesInterstitialPreferencesFactory create(Provider<Context> contextProvider) {
    return new HomeDomainModule_Companion_HighFivesInterstitialPreferencesFactory(contextProvider);
  }

  public static SharedPreferences highFivesInterstitialPreferences(Context context) {
    // The static form serves callers that hold a Context directly. A null from the companion still
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(HomeDomainModule.Companion.highFivesInterstitialPreferences(context));
  }
}
