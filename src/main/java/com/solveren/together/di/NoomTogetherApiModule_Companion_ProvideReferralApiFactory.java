/*
 * Dagger factory producing the referral API from the authenticated Retrofit via the module's
 * companion method, building a new result on every get() just as the members API factory does.
 */
package com.solveren.together.di;

import com.solveren.together.network.ReferralApi;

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
public final class NoomTogetherApiModule_Companion_ProvideReferralApiFactory implements Factory<ReferralApi> {
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public NoomTogetherApiModule_Companion_ProvideReferralApiFactory(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public ReferralApi get() {
    // Retrofit is fetched from the provider on each call, so the result follows whatever that
    // provider returns at the time.
    return provideReferralApi(authenticatedRetrofitProvider.get());
  }

  public static NoomTogetherApiModule_Companion_ProvideReferralApiFactory create(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new NoomTogetherApiModule_Companion_ProvideReferralApiFactory(authenticatedRetrofitProvider);
  }

  public static ReferralApi provideReferralApi(Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException rather than passed on to
    // callers.
    return Preconditions.checkNotNullFromProvides(NoomTogetherApiModule.Companion.provideReferralApi(retrofit));
  }
}
