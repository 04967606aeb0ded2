/*
 * Supplies ContentReducer objects to Dagger, built from a MoodLoggingActionRepo and a Clock. The
 * two providers are held and only queried inside get(), so neither dependency is requested until a
 * reducer is asked for. newInstance() then calls the reducer constructor with the repo first and
 * the clock second.
 */
package com.solveren.moodlogging.domain.logging;

import com.solveren.moodlogging.data.MoodLoggingActionRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentReducer_Factory implements Factory<ContentReducer> {
  private final Provider<MoodLoggingActionRepo> moodLoggingActionRepoProvider;

  private final Provider<Clock> clockProvider;

  @Override
  public ContentReducer get() {
    // Each call builds a new ContentReducer; any sharing of the repo or clock depends on their own
    // providers.
    return newInstance(moodLoggingActionRepoProvider.get(), clockProvider.get());
  }

  public ContentReducer_Factory(Provider<MoodLoggingActionRepo> moodLoggingActionRepoProvider,
      Provider<Clock> clockProvider) {
    this.moodLoggingActionRepoProvider = moodLoggingActionRepoProvider;
    this.clockProvider = clockProvider;
  }

  public static ContentReducer_Factory create(
      Provider<MoodLoggingActionRepo> moodLoggingActionRepoProvider, Provider<Clock> clockProvider) {
    return new ContentReducer_Factory(moodLoggingActionRepoProvider, clockProvider);
  }

  public static ContentReducer newInstance(MoodLoggingActionRepo moodLoggingActionRepo,
      Clock clock) {
    return new ContentReducer(moodLoggingActionRepo, clock);
  }
}
