/*
 * Supplies DailyToolsInteractionPreferencesImpl instances for Dagger from providers of a Clock,
 * SharedPreferences and a Moshi instance. get() resolves all three in that order, and newInstance
 * passes them to the implementation's constructor.
 */
package com.solveren.home.nx1;

import android.content.SharedPreferences;

import com.solveren.system.Clock;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyToolsInteractionPreferencesImpl_Factory implements Factory<DailyToolsInteractionPreferencesImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public DailyToolsInteractionPreferencesImpl_Factory(Provider<Clock> clockProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Moshi> moshiProvider) {
    this.clockProvider = clockProvider;
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Each call builds a new DailyToolsInteractionPreferencesImpl. Whether the SharedPreferences and
   * Moshi objects are shared between those instances depends on what their providers return.
   */
  @Override
  public DailyToolsInteractionPreferencesImpl get() {
    return newInstance(clockProvider.get(), preferencesProvider.get(), moshiProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same three providers in the same order.
   */
  public static DailyToolsInteractionPreferencesImpl_Factory create(Provider<Clock> clockProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Moshi> moshiProvider) {
    return new DailyToolsInteractionPreferencesImpl_Factory(clockProvider, preferencesProvider, moshiProvider);
  }

  /**
   * Constructs the implementation from values already resolved: clock first, then preferences,
   * then Moshi.
   */
  public static DailyToolsInteractionPreferencesImpl newInstance(Clock clock,
      SharedPreferences preferences, Moshi moshi) {
    return new DailyToolsInteractionPreferencesImpl(clock, preferences, moshi);
  }
}
