/*
 * Supplies the food API Retrofit for Dagger by passing a resolved OkHttpClient and Moshi to
 * FoodModule.Companion.foodApiRetrofit. The two qualifiers recorded above make these bindings
 * distinct from unqualified Retrofit and OkHttpClient bindings.
 */
package com.solveren.food;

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
@QualifierMetadata({
    "com.solveren.food.FoodApiRetrofit",
    "com.solveren.network.di.UnauthenticatedOkHttpClient"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodModule_Companion_FoodApiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public FoodModule_Companion_FoodApiRetrofitFactory(Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before Moshi on each call, and this class keeps no Retrofit between
    // calls.
    return foodApiRetrofit(clientProvider.get(), moshiProvider.get());
  }

  public static FoodModule_Companion_FoodApiRetrofitFactory create(Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new FoodModule_Companion_FoodApiRetrofitFactory(clientProvider, moshiProvider);
  }

  // A null from the module method fails at once with an exception here, so null is never injected.
  public static Retrofit foodApiRetrofit(OkHttpClient client, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(FoodModule.Companion.foodApiRetrofit(client, moshi));
  }
}
