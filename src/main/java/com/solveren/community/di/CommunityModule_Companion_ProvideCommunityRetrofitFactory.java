/*
 * Dagger factory that supplies a Retrofit built by
 * CommunityModule.Companion.provideCommunityRetrofit. The OkHttpClient and Moshi it needs are
 * taken from providers at each get. The factory keeps only the two providers and caches no result.
 */
package com.solveren.community.di;

import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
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
public final class CommunityModule_Companion_ProvideCommunityRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public CommunityModule_Companion_ProvideCommunityRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are called in argument order each time, so every get builds a new Retrofit
    // from whatever client and Moshi they return.
    return provideCommunityRetrofit(clientProvider.get(), moshiProvider.get());
  }

  public static CommunityModule_Companion_ProvideCommunityRetrofitFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new CommunityModule_Companion_ProvideCommunityRetrofitFactory(clientProvider, moshiProvider);
  }

  public static Retrofit provideCommunityRetrofit(OkHttpClient client, Moshi moshi) {
    // A null from the module method becomes a NullPointerException here rather than reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(CommunityModule.Companion.provideCommunityRetrofit(client, moshi));
  }
}
