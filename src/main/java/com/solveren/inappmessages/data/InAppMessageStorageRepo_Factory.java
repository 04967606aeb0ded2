/*
 * Builds InAppMessageStorageRepo from SqlDelight InAppMessageQueries, a Moshi instance and a
 * Clock. get() resolves the three providers in that order and hands the values to newInstance,
 * which calls the constructor, so each call returns a new repo.
 */
package com.solveren.inappmessages.data;

import com.solveren.inappmessages.data.sql.InAppMessageQueries;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppMessageStorageRepo_Factory implements Factory<InAppMessageStorageRepo> {
  private final Provider<InAppMessageQueries> inAppMessageQueriesProvider;

  // The repo gets this Moshi instance as is, so any JSON work it does depends on the adapters
  // registered on that instance.
  private final Provider<Moshi> moshiProvider;

  private final Provider<Clock> clockProvider;

  public InAppMessageStorageRepo_Factory(Provider<InAppMessageQueries> inAppMessageQueriesProvider,
      Provider<Moshi> moshiProvider,
      Provider<Clock> clockProvider) {
    this.inAppMessageQueriesProvider = inAppMessageQueriesProvider;
    this.moshiProvider = moshiProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public InAppMessageStorageRepo get() {
    // Providers are read here rather than in the constructor, so creating the factory does not
    // open or query the database. If the queries provider throws, Moshi and the clock are never
    // requested.
    return newInstance(inAppMessageQueriesProvider.get(), moshiProvider.get(), clockProvider.get());
  }

  public static InAppMessageStorageRepo_Factory create(Provider<InAppMessageQueries> inAppMessageQueriesProvider,
      Provider<Moshi> moshiProvider,
      Provider<Clock> clockProvider) {
    return new InAppMessageStorageRepo_Factory(inAppMessageQueriesProvider, moshiProvider, clockProvider);
  }

  public static InAppMessageStorageRepo newInstance(InAppMessageQueries inAppMessageQueries, Moshi moshi, Clock clock) {
    return new InAppMessageStorageRepo(inAppMessageQueries, moshi, clock);
  }
}
