/*
 * Supplies ConfigureActivityFlowFeedbacks objects by holding one provider per constructor
 * dependency and resolving all six only when get() is called. The constructor or create() stores
 * the providers. get() then pulls a value from each and hands them to newInstance(), which calls
 * the constructor. Nothing is cached here, so each get() yields a new object.
 */
package com.solveren.activities.domain.setup;

import com.solveren.activities.domain.ActivitiesAnalytics;
import com.solveren.reminders.RemindersRepo;
import com.solveren.system.Clock;
import com.solveren.usertasks.multiday.MultiDayTaskConfigurator;
import com.solveren.usertasks.multiday.MultiDayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigureActivityFlowFeedbacks_Factory implements Factory<ConfigureActivityFlowFeedbacks> {
  // Providers are kept rather than resolved values, so the clock, readers, repo, analytics and
  // dispatcher are fetched lazily at get() time.
  private final Provider<Clock> clockProvider;

  private final Provider<MultiDayTaskReader> multiDayTaskReaderProvider;

  private final Provider<MultiDayTaskConfigurator> multiDayTaskConfiguratorProvider;

  private final Provider<RemindersRepo> remindersRepoProvider;

  private final Provider<ActivitiesAnalytics> analyticsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ConfigureActivityFlowFeedbacks_Factory(Provider<Clock> clockProvider,
      Provider<MultiDayTaskReader> multiDayTaskReaderProvider,
      Provider<MultiDayTaskConfigurator> multiDayTaskConfiguratorProvider,
      Provider<RemindersRepo> remindersRepoProvider, Provider<ActivitiesAnalytics> analyticsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.clockProvider = clockProvider;
    this.multiDayTaskReaderProvider = multiDayTaskReaderProvider;
    this.multiDayTaskConfiguratorProvider = multiDayTaskConfiguratorProvider;
    this.remindersRepoProvider = remindersRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ConfigureActivityFlowFeedbacks get() {
    // Java evaluates arguments left to right, so the clock provider is queried first and the
    // dispatcher provider last. If any of these get() calls throws, the remaining providers are
    // not asked and no object is built.
    return newInstance(clockProvider.get(), multiDayTaskReaderProvider.get(), multiDayTaskConfiguratorProvider.get(), remindersRepoProvider.get(), analyticsProvider.get(), ioDispatcherProvider.get());
  }

  // Static equivalent of the public constructor, used when wiring the graph from providers.
  public static ConfigureActivityFlowFeedbacks_Factory create(Provider<Clock> clockProvider,
      Provider<MultiDayTaskReader> multiDayTaskReaderProvider,
      Provider<MultiDayTaskConfigurator> multiDayTaskConfiguratorProvider,
      Provider<RemindersRepo> remindersRepoProvider, Provider<ActivitiesAnalytics> analyticsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ConfigureActivityFlowFeedbacks_Factory(clockProvider, multiDayTaskReaderProvider, multiDayTaskConfiguratorProvider, remindersRepoProvider, analyticsProvider, ioDispatcherProvider);
  }

  // Lets callers that already hold resolved dependencies build the object directly, without
  // providers; the parameter order matches the ConfigureActivityFlowFeedbacks constructor.
  public static ConfigureActivityFlowFeedbacks newInstance(Clock clock,
      MultiDayTaskReader multiDayTaskReader, MultiDayTaskConfigurator multiDayTaskConfigurator,
      RemindersRepo remindersRepo, ActivitiesAnalytics analytics, CoroutineDispatcher ioDispatcher) {
    return new ConfigureActivityFlowFeedbacks(clock, multiDayTaskReader, multiDayTaskConfigurator, remindersRepo, analytics, ioDispatcher);
  }
}
