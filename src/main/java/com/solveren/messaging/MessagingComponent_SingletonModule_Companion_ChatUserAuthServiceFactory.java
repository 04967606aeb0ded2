/*
 * Supplies ChatUserAuthApi objects by taking a Retrofit from the held provider and passing it to
 * the companion module method chatUserAuthService. The result is null-checked before it is handed
 * out.
 */
package com.solveren.messaging;

import com.solveren.messaging.sendbird.user.ChatUserAuthApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessagingComponent_SingletonModule_Companion_ChatUserAuthServiceFactory implements Factory<ChatUserAuthApi> {
  // Consulted anew on every get(), so this factory holds only the provider and never a Retrofit
  // instance.
  private final Provider<Retrofit> retrofitProvider;

  public MessagingComponent_SingletonModule_Companion_ChatUserAuthServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatUserAuthApi get() {
    // Without any caching, each call repeats both the provider lookup and the module call, so
    // callers may receive a new ChatUserAuthApi each time.
    return chatUserAuthService(retrofitProvider.get());
  }

  public static MessagingComponent_SingletonModule_Companion_ChatUserAuthServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MessagingComponent_SingletonModule_Companion_ChatUserAuthServiceFactory(retrofitProvider);
  }

  public static ChatUserAuthApi chatUserAuthService(Retrofit retrofit) {
    // Throws a NullPointerException if the module method yields null, instead of handing null to
    // the caller.
    return Preconditions.checkNotNullFromProvides(MessagingComponent.SingletonModule.Companion.chatUserAuthService(retrofit));
  }
}
