/*
 * Builds ReadAllTodayArticlesInitializer objects for the dependency graph from five providers: a
 * clock, the curriculum content repo, a coroutine scope, shared preferences and the internal
 * analytics client. The constructor and create() only store the providers, so nothing is resolved
 * when the factory is made. Each get() pulls one value from every provider and passes them to
 * newInstance, the one place the initializer's constructor is called.
 */
package com.solveren.home;

import android.content.SharedPreferences;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadAllTodayArticlesInitializer_Factory implements Factory<ReadAllTodayArticlesInitializer> {
  /**
   * Providers are kept unresolved so each get() asks for a value again; whether that value is a
   * new object or a shared one depends on the provider.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<CurriculumContentRepo> curriculumContentRepoProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public ReadAllTodayArticlesInitializer_Factory(Provider<Clock> clockProvider,
      Provider<CurriculumContentRepo> curriculumContentRepoProvider,
      Provider<CoroutineScope> scopeProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.clockProvider = clockProvider;
    this.curriculumContentRepoProvider = curriculumContentRepoProvider;
    this.scopeProvider = scopeProvider;
    this.preferencesProvider = preferencesProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  /**
   * Resolves the providers in the order clock, content repo, scope, preferences, analytics, then
   * constructs a new initializer, so two calls return two distinct instances; if any provider
   * throws, no initializer is built.
   */
  @Override
  public ReadAllTodayArticlesInitializer get() {
    return newInstance(clockProvider.get(), curriculumContentRepoProvider.get(), scopeProvider.get(), preferencesProvider.get(), internalAnalyticsClientProvider.get());
  }

  /**
   * Does the same as the constructor, for callers that build factories through static methods.
   */
  public static ReadAllTodayArticlesInitializer_Factory create(Provider<Clock> clockProvider,
      Provider<CurriculumContentRepo> curriculumContentRepoProvider,
      Provider<CoroutineScope> scopeProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new ReadAllTodayArticlesInitializer_Factory(clockProvider, curriculumContentRepoProvider, scopeProvider, preferencesProvider, internalAnalyticsClientProvider);
  }

  /**
   * Lets code that already holds the five dependencies build the initializer without providers;
   * the argument order must match the initializer's constructor.
   */
  public static ReadAllTodayArticlesInitializer newInstance(Clock clock,
      CurriculumContentRepo curriculumContentRepo, CoroutineScope scope,
      SharedPreferences preferences, InternalAnalyticsClient internalAnalyticsClient) {
    return new ReadAllTodayArticlesInitializer(clock, curriculumContentRepo, scope, preferences, internalAnalyticsClient);
  }
}
