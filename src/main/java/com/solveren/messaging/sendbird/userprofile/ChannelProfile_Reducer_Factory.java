/*
 * Builds ChannelProfile.Reducer instances from an InternalAnalyticsClient and a LiveCoachingRepo,
 * both taken from providers when get() is called. create wraps the two providers in a new factory.
 * newInstance calls the constructor directly with values the caller already holds.
 * ChannelProfileViewModel_Factory and ChannelProfileViewModel_FactoryBuilder_Factory both take a
 * provider of this reducer type.
 */
package com.solveren.messaging.sendbird.userprofile;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.coaching.livecoaching.repo.LiveCoachingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelProfile_Reducer_Factory implements Factory<ChannelProfile.Reducer> {
  private final Provider<InternalAnalyticsClient> analyticsProvider;

  private final Provider<LiveCoachingRepo> liveCoachingRepoProvider;

  public ChannelProfile_Reducer_Factory(Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<LiveCoachingRepo> liveCoachingRepoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.liveCoachingRepoProvider = liveCoachingRepoProvider;
  }

  @Override
  public ChannelProfile.Reducer get() {
    // The analytics provider is resolved before the coaching repo provider, and each call returns
    // a new Reducer.
    return newInstance(analyticsProvider.get(), liveCoachingRepoProvider.get());
  }

  public static ChannelProfile_Reducer_Factory create(
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<LiveCoachingRepo> liveCoachingRepoProvider) {
    return new ChannelProfile_Reducer_Factory(analyticsProvider, liveCoachingRepoProvider);
  }

  public static ChannelProfile.Reducer newInstance(InternalAnalyticsClient analytics,
      LiveCoachingRepo liveCoachingRepo) {
    return new ChannelProfile.Reducer(analytics, liveCoachingRepo);
  }
}
