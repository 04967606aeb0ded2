/*
 * Builds ChatUserRepositoryImpl objects by taking each of its four dependencies from a provider
 * and passing them to the constructor. The providers are stored when the factory is built, and
 * each get() resolves them again before calling newInstance. create and the public constructor
 * produce the same kind of factory. newInstance lets a caller that already holds the dependencies
 * build the repository without providers.
 */
package com.solveren.messaging.sendbird.user;

import com.solveren.account.AccessCodeRepo;
import com.solveren.profile.ProfileRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatUserRepositoryImpl_Factory implements Factory<ChatUserRepositoryImpl> {
  /**
   * Providers are kept unresolved, so a provider that fails only surfaces when get() runs.
   */
  private final Provider<ProfileRepo> profileRepositoryProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<ChatUserAuthApi> chatUserAuthApiProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ChatUserRepositoryImpl_Factory(Provider<ProfileRepo> profileRepositoryProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<ChatUserAuthApi> chatUserAuthApiProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.chatUserAuthApiProvider = chatUserAuthApiProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ChatUserRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: profile,
    // access code, auth API, then coroutine scope. Every call constructs a new repository. Whether
    // the dependencies are shared between repositories depends on each provider's own scoping.
    return newInstance(profileRepositoryProvider.get(), accessCodeRepoProvider.get(), chatUserAuthApiProvider.get(), coroutineScopeProvider.get());
  }

  public static ChatUserRepositoryImpl_Factory create(
      Provider<ProfileRepo> profileRepositoryProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<ChatUserAuthApi> chatUserAuthApiProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ChatUserRepositoryImpl_Factory(profileRepositoryProvider, accessCodeRepoProvider, chatUserAuthApiProvider, coroutineScopeProvider);
  }

  /**
   * Arguments go straight to the constructor, so their order has to match ChatUserRepositoryImpl's
   * constructor parameters.
   */
  public static ChatUserRepositoryImpl newInstance(ProfileRepo profileRepository,
      AccessCodeRepo accessCodeRepo, ChatUserAuthApi chatUserAuthApi,
      CoroutineScope coroutineScope) {
    return new ChatUserRepositoryImpl(profileRepository, accessCodeRepo, chatUserAuthApi, coroutineScope);
  }
}
