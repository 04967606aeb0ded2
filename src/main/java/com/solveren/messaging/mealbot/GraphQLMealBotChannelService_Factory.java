/*
 * Builds GraphQLMealBotChannelService objects for Dagger from three providers: an access-code
 * repo, a GraphQL service and a channel repository. The constructor and the static create only
 * store the providers. Each get call reads every provider once and passes the values to
 * newInstance, which calls the service constructor with them in that same order. This factory
 * caches nothing, so whether instances are shared depends on the providers it was given.
 */
package com.solveren.messaging.mealbot;

import com.solveren.account.AccessCodeRepo;
import com.solveren.graphql.GraphqlService;
import com.solveren.messaging.sendbird.ChannelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphQLMealBotChannelService_Factory implements Factory<GraphQLMealBotChannelService> {
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<ChannelRepository> channelRepoProvider;

  public GraphQLMealBotChannelService_Factory(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<ChannelRepository> channelRepoProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.channelRepoProvider = channelRepoProvider;
  }

  @Override
  public GraphQLMealBotChannelService get() {
    // The providers are read on every call in constructor order, so each call yields a new
    // service.
    return newInstance(accessCodeRepoProvider.get(), graphqlServiceProvider.get(), channelRepoProvider.get());
  }

  public static GraphQLMealBotChannelService_Factory create(
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<ChannelRepository> channelRepoProvider) {
    return new GraphQLMealBotChannelService_Factory(accessCodeRepoProvider, graphqlServiceProvider, channelRepoProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and need no providers.
   */
  public static GraphQLMealBotChannelService newInstance(AccessCodeRepo accessCodeRepo,
      GraphqlService graphqlService, ChannelRepository channelRepo) {
    return new GraphQLMealBotChannelService(accessCodeRepo, graphqlService, channelRepo);
  }
}
