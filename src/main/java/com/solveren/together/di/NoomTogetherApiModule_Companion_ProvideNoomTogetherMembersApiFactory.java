/*
 * Dagger factory that turns the authenticated Retrofit into the members API through the module's
 * companion method. get() pulls a Retrofit from the provider and calls the module again on every
 * call, so nothing is cached here.
 */
package com.solveren.together.di;

import com.solveren.together.network.NoomTogetherMembersApi;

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
public final class NoomTogetherApiModule_Companion_ProvideNoomTogetherMembersApiFactory implements Factory<NoomTogetherMembersApi> {
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public NoomTogetherApiModule_Companion_ProvideNoomTogetherMembersApiFactory(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public NoomTogetherMembersApi get() {
    return provideNoomTogetherMembersApi(authenticatedRetrofitProvider.get());
  }

  public static NoomTogetherApiModule_Companion_ProvideNoomTogetherMembersApiFactory create(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new NoomTogetherApiModule_Companion_ProvideNoomTogetherMembersApiFactory(authenticatedRetrofitProvider);
  }

  // The static form lets the component call the module directly with a Retrofit in hand; a null
  // result from the module throws NullPointerException.
  public static NoomTogetherMembersApi provideNoomTogetherMembersApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NoomTogetherApiModule.Companion.provideNoomTogetherMembersApi(retrofit));
  }
}
