/*
 * Dagger factory that supplies CommunityApi by calling
 * CommunityModule.Companion.provideCommunityApi with the Retrofit from its provider. Each get
 * resolves the Retrofit again and calls the module method.
 */
package com.solveren.community.di;

import com.solveren.community.network.CommunityApi;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class CommunityModule_Companion_ProvideCommunityApiFactory implements Factory<CommunityApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommunityModule_Companion_ProvideCommunityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityApi get() {
    // The Retrofit provider is called on every get. Whether that yields a shared instance depends
    // on the provider.
    return provideCommunityApi(retrofitProvider.get());
  }

  public static CommunityModule_Companion_ProvideCommunityApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommunityModule_Companion_ProvideCommunityApiFactory(retrofitProvider);
  }

  public static CommunityApi provideCommunityApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null CommunityApi.
    return Preconditions.checkNotNullFromProvides(CommunityModule.Companion.provideCommunityApi(retrofit));
  }
}
