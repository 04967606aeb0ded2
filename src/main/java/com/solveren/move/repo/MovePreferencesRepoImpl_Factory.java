/*
 * Builds MovePreferencesRepoImpl objects for Dagger from five dependency providers: a preferences
 * DataStore, a UserModelService, a Moshi instance, a Clock and an InternalAnalyticsClient. The
 * constructor or the static create method stores the providers. Each get() call resolves all five
 * and passes them to newInstance, which calls the repository constructor. Nothing is kept between
 * calls, so every get() yields a new repository object.
 */
package com.solveren.move.repo;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.system.Clock;
import com.solveren.usermodel.UserModelService;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MovePreferencesRepoImpl_Factory implements Factory<MovePreferencesRepoImpl> {
  /**
   * The providers are held unresolved and none of them is asked for a value until get() runs, so
   * building this factory builds no dependency.
   */
  private final Provider<DataStore<Preferences>> preferencesProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<InternalAnalyticsClient> analyticsClientProvider;

  public MovePreferencesRepoImpl_Factory(Provider<DataStore<Preferences>> preferencesProvider,
      Provider<UserModelService> userModelServiceProvider, Provider<Moshi> moshiProvider,
      Provider<Clock> clockProvider, Provider<InternalAnalyticsClient> analyticsClientProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userModelServiceProvider = userModelServiceProvider;
    this.moshiProvider = moshiProvider;
    this.clockProvider = clockProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public MovePreferencesRepoImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order: preferences, user model service, Moshi, clock, then analytics
    // client.
    return newInstance(preferencesProvider.get(), userModelServiceProvider.get(), moshiProvider.get(), clockProvider.get(), analyticsClientProvider.get());
  }

  public static MovePreferencesRepoImpl_Factory create(Provider<DataStore<Preferences>> preferencesProvider,
      Provider<UserModelService> userModelServiceProvider, Provider<Moshi> moshiProvider,
      Provider<Clock> clockProvider, Provider<InternalAnalyticsClient> analyticsClientProvider) {
    return new MovePreferencesRepoImpl_Factory(preferencesProvider, userModelServiceProvider, moshiProvider, clockProvider, analyticsClientProvider);
  }

  /**
   * Lets code that already holds the five dependencies construct the repository directly, without
   * going through providers; the argument order must match the MovePreferencesRepoImpl
   * constructor.
   */
  public static MovePreferencesRepoImpl newInstance(DataStore<Preferences> preferences,
      UserModelService userModelService, Moshi moshi, Clock clock,
      InternalAnalyticsClient analyticsClient) {
    return new MovePreferencesRepoImpl(preferences, userModelService, moshi, clock, analyticsClient);
  }
}
