/*
 * Builds ArticleCompletionService objects for dependency injection from ten providers. They cover
 * the clock, user events, curriculum progress, the eventing and measurement repos, parameters, two
 * analytics clients, a Context and a version name string. The constructor and create only store
 * the providers. get() resolves all ten in declaration order and passes them to newInstance, which
 * calls the service constructor. Each get() therefore returns a new service built from whatever
 * the providers give at that time.
 */
package com.solveren.service.curriculum;

import android.content.Context;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.articles.ArticlesAnalytics;
import com.solveren.curriculum.progress.CurriculumProgressService;
import com.solveren.eventing.EventingRepo;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.parameters.Parameters;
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
public final class ArticleCompletionService_Factory implements Factory<ArticleCompletionService> {
  private final Provider<Clock> clockProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<CurriculumProgressService> curriculumProgressServiceProvider;

  private final Provider<EventingRepo> eventingRepoProvider;

  private final Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<ArticlesAnalytics> articlesAnalyticsProvider;

  private final Provider<Context> contextProvider;

  /**
   * A plain String provider whose value becomes the versionName argument, the last one in the
   * service constructor's parameter list.
   */
  private final Provider<String> versionNameProvider;

  /**
   * Each parameter is stored one to one in the field of the same name. None is checked for null
   * here, so a missing provider surfaces only when get() calls it.
   */
  public ArticleCompletionService_Factory(Provider<Clock> clockProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<CurriculumProgressService> curriculumProgressServiceProvider,
      Provider<EventingRepo> eventingRepoProvider,
      Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<ArticlesAnalytics> articlesAnalyticsProvider, Provider<Context> contextProvider,
      Provider<String> versionNameProvider) {
    this.clockProvider = clockProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.curriculumProgressServiceProvider = curriculumProgressServiceProvider;
    this.eventingRepoProvider = eventingRepoProvider;
    this.measurementsEventingRepoProvider = measurementsEventingRepoProvider;
    this.parametersProvider = parametersProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.articlesAnalyticsProvider = articlesAnalyticsProvider;
    this.contextProvider = contextProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public ArticleCompletionService get() {
    // Arguments are evaluated left to right. The providers therefore run in this order: clock,
    // user events, curriculum progress, eventing, measurements, parameters, internal analytics,
    // article analytics, Context, version name. An exception from any one stops the rest, and no
    // service is created.
    return newInstance(clockProvider.get(), userEventsRepoProvider.get(), curriculumProgressServiceProvider.get(), eventingRepoProvider.get(), measurementsEventingRepoProvider.get(), parametersProvider.get(), internalAnalyticsClientProvider.get(), articlesAnalyticsProvider.get(), contextProvider.get(), versionNameProvider.get());
  }

  /**
   * Does the same as calling the constructor: it only wraps the ten providers in a new factory.
   */
  public static ArticleCompletionService_Factory create(Provider<Clock> clockProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<CurriculumProgressService> curriculumProgressServiceProvider,
      Provider<EventingRepo> eventingRepoProvider,
      Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<ArticlesAnalytics> articlesAnalyticsProvider, Provider<Context> contextProvider,
      Provider<String> versionNameProvider) {
    return new ArticleCompletionService_Factory(clockProvider, userEventsRepoProvider, curriculumProgressServiceProvider, eventingRepoProvider, measurementsEventingRepoProvider, parametersProvider, internalAnalyticsClientProvider, articlesAnalyticsProvider, contextProvider, versionNameProvider);
  }

  /**
   * Takes ready values instead of providers. The argument list mixes ten types in a fixed order,
   * so any change to the service constructor's parameters requires this call and the one in get()
   * to change with it.
   */
  public static ArticleCompletionService newInstance(Clock clock, UserEventsRepo userEventsRepo,
      CurriculumProgressService curriculumProgressService, EventingRepo eventingRepo,
      MeasurementsEventingRepo measurementsEventingRepo, Parameters parameters,
      InternalAnalyticsClient internalAnalyticsClient, ArticlesAnalytics articlesAnalytics,
      Context context, String versionName) {
    return new ArticleCompletionService(clock, userEventsRepo, curriculumProgressService, eventingRepo, measurementsEventingRepo, parameters, internalAnalyticsClient, articlesAnalytics, context, versionName);
  }
}
