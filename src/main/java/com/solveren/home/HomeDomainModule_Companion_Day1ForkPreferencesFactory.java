/*
 * Supplies the SharedPreferences bound under the Day1ForkPreferences qualifier. The module
 * companion builds it from a Context taken from the provider on each get().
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
@QualifierMetadata("com.solveren.home.day1fork.Day1ForkPreferences")
@DaggerGenerated
public final class HomeDomainModule_Companion_Day1ForkPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public HomeDomainModule_Companion_Day1ForkPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return day1ForkPreferences(contextProvider.get());
  }

  public static HomeDomainModule_Companion_Day1ForkPreferencesFactory create(Provider<Context> contextProvider) {
    return new HomeDomainModule_Companion_Day1ForkPreferencesFactory(contextProvider);
  }

  public static SharedPreferences day1ForkPreferences(Context context) {
    // A null return from day1ForkPreferences throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HomeDomainModule.Companion.day1ForkPreferences(context));
  }
}
