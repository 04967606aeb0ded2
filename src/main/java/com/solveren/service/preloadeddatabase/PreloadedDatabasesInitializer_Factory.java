/*
 * Builds PreloadedDatabasesInitializer objects for Dagger from three providers: an RxJava I/O
 * scheduler, the preloaded databases service and the user state service. The constructor only
 * stores the providers. Later, get() asks each provider for a value and passes the results to
 * newInstance, which calls the initializer's constructor.
 */
package com.solveren.service.preloadeddatabase;

import com.solveren.account.UserStateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreloadedDatabasesInitializer_Factory implements Factory<PreloadedDatabasesInitializer> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<PreloadedDatabasesService> preloadedDatabasesServiceProvider;

  private final Provider<UserStateService> userStateServiceProvider;

  public PreloadedDatabasesInitializer_Factory(
      Provider<Scheduler> ioSchedulerProvider,
      Provider<PreloadedDatabasesService> preloadedDatabasesServiceProvider,
      Provider<UserStateService> userStateServiceProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.preloadedDatabasesServiceProvider = preloadedDatabasesServiceProvider;
    this.userStateServiceProvider = userStateServiceProvider;
  }

  @Override
  public PreloadedDatabasesInitializer get() {
    // Java evaluates these arguments left to right, so the scheduler is fetched first. If any
    // provider throws, no initializer is built. Every call returns a new initializer.
    return newInstance(ioSchedulerProvider.get(), preloadedDatabasesServiceProvider.get(), userStateServiceProvider.get());
  }

  public static PreloadedDatabasesInitializer_Factory create(
      Provider<Scheduler> ioSchedulerProvider,
      Provider<PreloadedDatabasesService> preloadedDatabasesServiceProvider,
      Provider<UserStateService> userStateServiceProvider) {
    return new PreloadedDatabasesInitializer_Factory(ioSchedulerProvider, preloadedDatabasesServiceProvider, userStateServiceProvider);
  }

  /**
   * Lets callers that already hold the three values skip the providers. Its parameter order must
   * match the initializer's constructor, and get() must pass values in the same order.
   */
  public static PreloadedDatabasesInitializer newInstance(Scheduler ioScheduler,
      PreloadedDatabasesService preloadedDatabasesService, UserStateService userStateService) {
    return new PreloadedDatabasesInitializer(ioScheduler, preloadedDatabasesService, userStateService);
  }
}
