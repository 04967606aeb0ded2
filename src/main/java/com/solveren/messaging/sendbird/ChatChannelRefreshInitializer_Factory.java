/*
 * Supplies ChatChannelRefreshInitializer objects for Dagger from four providers: the chat user
 * repository, the channel repository, Parameters and a CoroutineScope. The constructor and the
 * static create only keep the providers. Each get resolves all four in that order and hands them
 * to newInstance, which calls the initializer's constructor. Nothing is cached here, so any
 * sharing of instances is left to the providers.
 */
package com.solveren.messaging.sendbird;

import com.solveren.messaging.sendbird.user.ChatUserRepository;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatChannelRefreshInitializer_Factory implements Factory<ChatChannelRefreshInitializer> {
  private final Provider<ChatUserRepository> userRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * Resolved at get time, so the initializer receives a plain scope value, not a provider.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public ChatChannelRefreshInitializer_Factory(Provider<ChatUserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.parametersProvider = parametersProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ChatChannelRefreshInitializer get() {
    // Every provider is resolved on each call; if one throws, no initializer is created.
    return newInstance(userRepositoryProvider.get(), channelRepositoryProvider.get(), parametersProvider.get(), scopeProvider.get());
  }

  public static ChatChannelRefreshInitializer_Factory create(
      Provider<ChatUserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider) {
    return new ChatChannelRefreshInitializer_Factory(userRepositoryProvider, channelRepositoryProvider, parametersProvider, scopeProvider);
  }

  /**
   * Direct construction path for already resolved dependencies, taken in the same order as the
   * providers.
   */
  public static ChatChannelRefreshInitializer newInstance(ChatUserRepository userRepository,
      ChannelRepository channelRepository, Parameters parameters, CoroutineScope scope) {
    return new ChatChannelRefreshInitializer(userRepository, channelRepository, parameters, scope);
  }
}
