/*
 * Creates ChatHeader.Reducer objects, the reducer type nested in ChatHeader, from six
 * dependencies: a support chat repo, a live coaching repo, an internal analytics client,
 * Parameters, a ChannelRepository and a DecagonRepo. Each dependency comes from its own provider,
 * which the constructor or create() stores once. On each get() the providers are read in field
 * order, and the six values go to newInstance, which calls the reducer's constructor with them in
 * the same order.
 */
package com.solveren.messaging.sendbird.customization;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.coaching.livecoaching.repo.LiveCoachingRepo;
import com.solveren.messaging.sendbird.ChannelRepository;
import com.solveren.parameters.Parameters;
import com.solveren.supportchat.SupportChatRepo;
import com.solveren.supportchat.decagon.DecagonRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatHeader_Reducer_Factory implements Factory<ChatHeader.Reducer> {
  private final Provider<SupportChatRepo> supportChatRepositoryProvider;

  private final Provider<LiveCoachingRepo> liveCoachingRepoProvider;

  private final Provider<InternalAnalyticsClient> analyticsProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<DecagonRepo> decagonRepoProvider;

  public ChatHeader_Reducer_Factory(Provider<SupportChatRepo> supportChatRepositoryProvider,
      Provider<LiveCoachingRepo> liveCoachingRepoProvider,
      Provider<InternalAnalyticsClient> analyticsProvider, Provider<Parameters> parametersProvider,
      Provider<ChannelRepository> channelRepositoryProvider, Provider<DecagonRepo> decagonRepoProvider) {
    this.supportChatRepositoryProvider = supportChatRepositoryProvider;
    this.liveCoachingRepoProvider = liveCoachingRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.parametersProvider = parametersProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.decagonRepoProvider = decagonRepoProvider;
  }

  @Override
  public ChatHeader.Reducer get() {
    // All six providers are queried on every call, so a new reducer is built each time. If any
    // provider throws, construction stops before the reducer exists, and the providers later in
    // the list are not asked.
    return newInstance(supportChatRepositoryProvider.get(), liveCoachingRepoProvider.get(), analyticsProvider.get(), parametersProvider.get(), channelRepositoryProvider.get(), decagonRepoProvider.get());
  }

  public static ChatHeader_Reducer_Factory create(
      Provider<SupportChatRepo> supportChatRepositoryProvider,
      Provider<LiveCoachingRepo> liveCoachingRepoProvider,
      Provider<InternalAnalyticsClient> analyticsProvider, Provider<Parameters> parametersProvider,
      Provider<ChannelRepository> channelRepositoryProvider, Provider<DecagonRepo> decagonRepoProvider) {
    return new ChatHeader_Reducer_Factory(supportChatRepositoryProvider, liveCoachingRepoProvider, analyticsProvider, parametersProvider, channelRepositoryProvider, decagonRepoProvider);
  }

  /**
   * newInstance is public and static, so callers can build a reducer from values they already hold
   * without going through the providers. Its parameter order must match the reducer's constructor.
   */
  public static ChatHeader.Reducer newInstance(SupportChatRepo supportChatRepository,
      LiveCoachingRepo liveCoachingRepo, InternalAnalyticsClient analytics, Parameters parameters,
      ChannelRepository channelRepository, DecagonRepo decagonRepo) {
    return new ChatHeader.Reducer(supportChatRepository, liveCoachingRepo, analytics, parameters, channelRepository, decagonRepo);
  }
}
