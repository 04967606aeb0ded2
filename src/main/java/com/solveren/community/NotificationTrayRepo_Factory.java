/*
 * Dagger factory for NotificationTrayRepo. It keeps one provider for each of the three constructor
 * arguments: the community API, the access-code repo and a coroutine scope. get resolves all three
 * and builds the repo through newInstance. The factory itself caches nothing, so each get
 * constructs a new instance.
 */
package com.solveren.community;

import com.solveren.account.AccessCodeRepo;
import com.solveren.community.network.CommunityApi;
import kotlinx.coroutines.CoroutineScope;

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
public final class NotificationTrayRepo_Factory implements Factory<NotificationTrayRepo> {
  private final Provider<CommunityApi> communityApiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  public NotificationTrayRepo_Factory(Provider<CommunityApi> communityApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    // Only providers are stored. No dependency is created until get runs.
    this.communityApiProvider = communityApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public NotificationTrayRepo get() {
    // Each provider is called once per get, in the constructor's parameter order. The arguments
    // are positional, so this order must match the constructor.
    return newInstance(communityApiProvider.get(), accessCodeRepoProvider.get(), ioScopeProvider.get());
  }

  public static NotificationTrayRepo_Factory create(Provider<CommunityApi> communityApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new NotificationTrayRepo_Factory(communityApiProvider, accessCodeRepoProvider, ioScopeProvider);
  }

  // Builds the repo directly from ready instances, bypassing the providers.
  public static NotificationTrayRepo newInstance(CommunityApi communityApi, AccessCodeRepo accessCodeRepo, CoroutineScope ioScope) {
    return new NotificationTrayRepo(communityApi, accessCodeRepo, ioScope);
  }
}
