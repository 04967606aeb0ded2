/*
 * Builds a FoodLoggingHighFivesHandler for Dagger from six dependency providers. The constructor
 * and create() only store the providers. get() calls each provider once, in argument order, and
 * hands the six results to newInstance(), which calls the handler's constructor. Nothing is
 * cached, so each get() yields a new handler.
 */
package com.solveren.service.notification.handler;

import android.content.Context;

import com.solveren.highfives.ReceivedHighFivesRepo;
import com.solveren.highfives.analytics.HighFivesAnalytics;
import com.solveren.parameters.Parameters;
import com.solveren.service.analytics.FirebaseAnalytics;
import com.solveren.system.Clock;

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
public final class FoodLoggingHighFivesHandler_Factory implements Factory<FoodLoggingHighFivesHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ReceivedHighFivesRepo> receivedHighFivesRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<HighFivesAnalytics> highFivesAnalyticsProvider;

  // This is the com.solveren.service.analytics type, not the Firebase SDK class that has the same
  // simple name.
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FoodLoggingHighFivesHandler_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<ReceivedHighFivesRepo> receivedHighFivesRepoProvider,
      Provider<Parameters> parametersProvider, Provider<HighFivesAnalytics> highFivesAnalyticsProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.receivedHighFivesRepoProvider = receivedHighFivesRepoProvider;
    this.parametersProvider = parametersProvider;
    this.highFivesAnalyticsProvider = highFivesAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Java evaluates arguments left to right, so the providers are resolved from context first to
  // analytics last. An exception from any provider stops get() before the handler exists, and the
  // later providers are never called.
  @Override
  public FoodLoggingHighFivesHandler get() {
    return newInstance(contextProvider.get(), clockProvider.get(), receivedHighFivesRepoProvider.get(), parametersProvider.get(), highFivesAnalyticsProvider.get(), analyticsProvider.get());
  }

  // Static counterpart of the constructor; it stores the same six providers and resolves none of
  // them.
  public static FoodLoggingHighFivesHandler_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<ReceivedHighFivesRepo> receivedHighFivesRepoProvider,
      Provider<Parameters> parametersProvider, Provider<HighFivesAnalytics> highFivesAnalyticsProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new FoodLoggingHighFivesHandler_Factory(contextProvider, clockProvider, receivedHighFivesRepoProvider, parametersProvider, highFivesAnalyticsProvider, analyticsProvider);
  }

  // Takes already resolved instances, so a handler can be built without providers. The arguments
  // must follow the handler constructor's parameter order.
  public static FoodLoggingHighFivesHandler newInstance(Context context, Clock clock,
      ReceivedHighFivesRepo receivedHighFivesRepo, Parameters parameters,
      HighFivesAnalytics highFivesAnalytics, FirebaseAnalytics analytics) {
    return new FoodLoggingHighFivesHandler(context, clock, receivedHighFivesRepo, parameters, highFivesAnalytics, analytics);
  }
}
