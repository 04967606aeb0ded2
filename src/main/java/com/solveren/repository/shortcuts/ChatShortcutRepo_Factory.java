/*
 * Supplies ChatShortcutRepo to Dagger from five dependencies: the constructor, or create which
 * only forwards to it, stores one provider per dependency. get() asks each provider once, in
 * parameter order, and passes the values to newInstance, which calls the ChatShortcutRepo
 * constructor. Each get() builds a new repository, and nothing is cached in the factory.
 */
package com.solveren.repository.shortcuts;

import com.solveren.messaging.sendbird.ChannelRepository;
import com.solveren.parameters.Parameters;
import com.solveren.supportchat.SupportChatRepo;
import com.solveren.supportchat.decagon.DecagonRepo;
import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatShortcutRepo_Factory implements Factory<ChatShortcutRepo> {
  /**
   * Each provider field lines up with one ChatShortcutRepo constructor parameter, and get() reads
   * them in this same order.
   */
  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  private final Provider<SupportChatRepo> supportChatRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<DecagonRepo> decagonRepoProvider;

  public ChatShortcutRepo_Factory(Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<SupportChatRepo> supportChatRepoProvider, Provider<Parameters> parametersProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DecagonRepo> decagonRepoProvider) {
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.supportChatRepoProvider = supportChatRepoProvider;
    this.parametersProvider = parametersProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.decagonRepoProvider = decagonRepoProvider;
  }

  @Override
  public ChatShortcutRepo get() {
    // Because arguments are evaluated left to right, userAppStatusRepoProvider is asked first and
    // decagonRepoProvider last; an exception from any provider stops the later ones from being
    // asked.
    return newInstance(userAppStatusRepoProvider.get(), supportChatRepoProvider.get(), parametersProvider.get(), channelRepositoryProvider.get(), decagonRepoProvider.get());
  }

  public static ChatShortcutRepo_Factory create(
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<SupportChatRepo> supportChatRepoProvider, Provider<Parameters> parametersProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DecagonRepo> decagonRepoProvider) {
    // Only forwards to the public constructor, keeping the same parameter order.
    return new ChatShortcutRepo_Factory(userAppStatusRepoProvider, supportChatRepoProvider, parametersProvider, channelRepositoryProvider, decagonRepoProvider);
  }

  public static ChatShortcutRepo newInstance(UserAppStatusRepository userAppStatusRepo,
      SupportChatRepo supportChatRepo, Parameters parameters, ChannelRepository channelRepository,
      DecagonRepo decagonRepo) {
    // Passes the five values positionally and unchecked, so a null from the caller reaches
    // ChatShortcutRepo as is.
    return new ChatShortcutRepo(userAppStatusRepo, supportChatRepo, parameters, channelRepository, decagonRepo);
  }
}
