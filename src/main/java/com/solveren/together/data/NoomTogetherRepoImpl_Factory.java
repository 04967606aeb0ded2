/*
 * Supplies NoomTogetherRepoImpl instances from five providers: the members API, access-code repo,
 * profile repo, noomcoin repo and noomcoin levels provider. create only stores the providers. get
 * resolves all five and passes the results to newInstance, which calls the constructor with the
 * arguments in that same order.
 */
package com.solveren.together.data;

import com.solveren.account.AccessCodeRepo;
import com.solveren.noomcoin.NoomcoinRepo;
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider;
import com.solveren.profile.ProfileRepo;
import com.solveren.together.network.NoomTogetherMembersApi;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NoomTogetherRepoImpl_Factory implements Factory<NoomTogetherRepoImpl> {
  // Each provider is stored unresolved and is read only in get, so no dependency is obtained until
  // an instance is requested.
  private final Provider<NoomTogetherMembersApi> membersProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<NoomcoinRepo> noomcoinRepoProvider;

  private final Provider<NoomcoinLevelsProvider> noomcoinLevelsProviderProvider;

  public NoomTogetherRepoImpl_Factory(Provider<NoomTogetherMembersApi> membersProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ProfileRepo> profileRepoProvider, Provider<NoomcoinRepo> noomcoinRepoProvider, Provider<NoomcoinLevelsProvider> noomcoinLevelsProviderProvider) {
    this.membersProvider = membersProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.noomcoinRepoProvider = noomcoinRepoProvider;
    this.noomcoinLevelsProviderProvider = noomcoinLevelsProviderProvider;
  }

  // Calls every provider's get on each call and builds a new repository from the results. Whether
  // those dependencies are shared between repositories is up to the providers passed in, not this
  // class.
  @Override
  public NoomTogetherRepoImpl get() {
    return newInstance(membersProvider.get(), accessCodeRepoProvider.get(), profileRepoProvider.get(), noomcoinRepoProvider.get(), noomcoinLevelsProviderProvider.get());
  }

  public static NoomTogetherRepoImpl_Factory create(Provider<NoomTogetherMembersApi> membersProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ProfileRepo> profileRepoProvider, Provider<NoomcoinRepo> noomcoinRepoProvider, Provider<NoomcoinLevelsProvider> noomcoinLevelsProviderProvider) {
    return new NoomTogetherRepoImpl_Factory(membersProvider, accessCodeRepoProvider, profileRepoProvider, noomcoinRepoProvider, noomcoinLevelsProviderProvider);
  }

  // Lets a caller that already holds the five dependencies build the repository without providers.
  // The parameter order must match the constructor's.
  public static NoomTogetherRepoImpl newInstance(NoomTogetherMembersApi members, AccessCodeRepo accessCodeRepo, ProfileRepo profileRepo, NoomcoinRepo noomcoinRepo, NoomcoinLevelsProvider noomcoinLevelsProvider) {
    return new NoomTogetherRepoImpl(members, accessCodeRepo, profileRepo, noomcoinRepo, noomcoinLevelsProvider);
  }
}
