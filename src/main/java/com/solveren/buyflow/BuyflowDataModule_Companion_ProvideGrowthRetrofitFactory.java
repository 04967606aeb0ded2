/*
 * Supplies a Retrofit for dependency injection by passing an injected Retrofit through
 * BuyflowDataModule's companion method provideGrowthRetrofit.
 */
package com.solveren.buyflow;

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
public final class BuyflowDataModule_Companion_ProvideGrowthRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit> retrofitProvider;

  public BuyflowDataModule_Companion_ProvideGrowthRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Retrofit get() {
    // The input Retrofit is taken from its provider on each call, so the companion method runs
    // again for every request.
    return provideGrowthRetrofit(retrofitProvider.get());
  }

  public static BuyflowDataModule_Companion_ProvideGrowthRetrofitFactory create(Provider<Retrofit> retrofitProvider) {
    return new BuyflowDataModule_Companion_ProvideGrowthRetrofitFactory(retrofitProvider);
  }

  public static Retrofit provideGrowthRetrofit(Retrofit retrofit) {
    // Returns whatever the companion method builds from the input; a null return throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BuyflowDataModule.Companion.provideGrowthRetrofit(retrofit));
  }
}
