/*
 * Supplies SendKudosReducer instances from a KudosRepo provider and a ProfileRepo provider. get()
 * reads both providers once per call, the kudos repo first, and builds a new reducer through
 * newInstance. This is the same constructor that the component's sendKudosReducer() calls with
 * values taken from Dependencies.
 */
package com.solveren.kudos.send.state;

import com.solveren.kudos.domain.KudosRepo;
import com.solveren.profile.ProfileRepo;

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
public final class SendKudosReducer_Factory implements Factory<SendKudosReducer> {
  private final Provider<KudosRepo> kudosRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  public SendKudosReducer_Factory(Provider<KudosRepo> kudosRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.kudosRepoProvider = kudosRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public SendKudosReducer get() {
    return newInstance(kudosRepoProvider.get(), profileRepoProvider.get());
  }

  public static SendKudosReducer_Factory create(Provider<KudosRepo> kudosRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    return new SendKudosReducer_Factory(kudosRepoProvider, profileRepoProvider);
  }

  // Lets callers that already hold both repos build a reducer without going through providers.
  public static SendKudosReducer newInstance(KudosRepo kudosRepo, ProfileRepo profileRepo) {
    return new SendKudosReducer(kudosRepo, profileRepo);
  }
}
