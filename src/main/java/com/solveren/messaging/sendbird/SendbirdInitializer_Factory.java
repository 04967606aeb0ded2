/*
 * Supplies SendbirdInitializer objects for Dagger. Unlike the other factories here, get resolves
 * only the Context. The user repository, chat customizer and channel repository providers are
 * passed through unresolved, so the initializer decides when to obtain those objects. newInstance
 * takes them as javax.inject.Provider, and the stored dagger.internal.Provider fields are passed
 * in that role.
 */
package com.solveren.messaging.sendbird;

import android.content.Context;

import com.solveren.messaging.sendbird.customization.ChatCustomizer;
import com.solveren.messaging.sendbird.user.ChatUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendbirdInitializer_Factory implements Factory<SendbirdInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatUserRepository> userRepositoryProvider;

  private final Provider<ChatCustomizer> chatCustomizerProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public SendbirdInitializer_Factory(Provider<Context> contextProvider,
      Provider<ChatUserRepository> userRepositoryProvider,
      Provider<ChatCustomizer> chatCustomizerProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.chatCustomizerProvider = chatCustomizerProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public SendbirdInitializer get() {
    // Only contextProvider.get() runs here. The other three objects are not built until the
    // initializer calls get on their providers, which can happen after this call returns.
    return newInstance(contextProvider.get(), userRepositoryProvider, chatCustomizerProvider, channelRepositoryProvider);
  }

  public static SendbirdInitializer_Factory create(Provider<Context> contextProvider,
      Provider<ChatUserRepository> userRepositoryProvider,
      Provider<ChatCustomizer> chatCustomizerProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new SendbirdInitializer_Factory(contextProvider, userRepositoryProvider, chatCustomizerProvider, channelRepositoryProvider);
  }

  /**
   * Callers of this static method must pass providers, not instances, for the three lazily
   * resolved dependencies; only the Context is a plain value.
   */
  public static SendbirdInitializer newInstance(Context context,
      javax.inject.Provider<ChatUserRepository> userRepositoryProvider,
      javax.inject.Provider<ChatCustomizer> chatCustomizerProvider,
      javax.inject.Provider<ChannelRepository> channelRepositoryProvider) {
    return new SendbirdInitializer(context, userRepositoryProvider, chatCustomizerProvider, channelRepositoryProvider);
  }
}
