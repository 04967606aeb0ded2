/*
 * Creates the NotificationCardAggregator that HomeFeedbackReducer_Factory injects, combining the
 * set of NotificationCardProvider bindings with Parameters. The two providers are stored at
 * construction and queried only in get(), set first. newInstance then builds a new aggregator on
 * each call.
 */
package com.solveren.home;

import com.solveren.home.dataproviders.NotificationCardProvider;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCardAggregator_Factory implements Factory<NotificationCardAggregator> {
  /**
   * The field name says repos, but the set holds NotificationCardProvider objects, and newInstance
   * calls the same value notificationCardProviders; the set is forwarded whole, empty or not.
   */
  private final Provider<Set<NotificationCardProvider>> notificationCardReposProvider;

  private final Provider<Parameters> parametersProvider;

  public NotificationCardAggregator_Factory(
      Provider<Set<NotificationCardProvider>> notificationCardReposProvider,
      Provider<Parameters> parametersProvider) {
    this.notificationCardReposProvider = notificationCardReposProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public NotificationCardAggregator get() {
    return newInstance(notificationCardReposProvider.get(), parametersProvider.get());
  }

  public static NotificationCardAggregator_Factory create(
      Provider<Set<NotificationCardProvider>> notificationCardReposProvider,
      Provider<Parameters> parametersProvider) {
    return new NotificationCardAggregator_Factory(notificationCardReposProvider, parametersProvider);
  }

  public static NotificationCardAggregator newInstance(
      Set<NotificationCardProvider> notificationCardProviders, Parameters parameters) {
    return new NotificationCardAggregator(notificationCardProviders, parameters);
  }
}
