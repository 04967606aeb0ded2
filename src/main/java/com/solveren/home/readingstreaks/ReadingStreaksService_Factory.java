/*
 * Builds ReadingStreaksService objects for a Dagger graph from three providers held in fields.
 * get() resolves a clock, a program repo and a user-events repo at call time and passes them to
 * newInstance, which invokes the service constructor. create is a static alternative to the public
 * constructor with the same three providers.
 */
package com.solveren.home.readingstreaks;

import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadingStreaksService_Factory implements Factory<ReadingStreaksService> {
  private final Provider<Clock> clockProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  public ReadingStreaksService_Factory(Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider) {
    this.clockProvider = clockProvider;
    this.programRepoProvider = programRepoProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
  }

  @Override
  public ReadingStreaksService get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, the later ones are never called and no service is made.
    return newInstance(clockProvider.get(), programRepoProvider.get(), userEventsRepoProvider.get());
  }

  public static ReadingStreaksService_Factory create(Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider) {
    return new ReadingStreaksService_Factory(clockProvider, programRepoProvider, userEventsRepoProvider);
  }

  public static ReadingStreaksService newInstance(Clock clock, ProgramRepo programRepo,
      UserEventsRepo userEventsRepo) {
    return new ReadingStreaksService(clock, programRepo, userEventsRepo);
  }
}
