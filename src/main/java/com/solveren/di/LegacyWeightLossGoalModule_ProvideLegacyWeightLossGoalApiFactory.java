/*
 * Supplies the weight-loss goal API by taking a Retrofit instance from its provider and passing it
 * to provideLegacyWeightLossGoalApi. That method is called on the module's static INSTANCE rather
 * than on a companion. A null result is rejected.
 */
package com.solveren.di;

import com.solveren.goal.data.LegacyWeightLossGoalApi;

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
    "rawtypes"
})
public final class LegacyWeightLossGoalModule_ProvideLegacyWeightLossGoalApiFactory implements Factory<LegacyWeightLossGoalApi> {
  // Resolved only in get(). Each call asks for Retrofit again and reruns the module method,
  // because this factory stores nothing.
  private final Provider<Retrofit> retrofitProvider;

  public LegacyWeightLossGoalModule_ProvideLegacyWeightLossGoalApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegacyWeightLossGoalApi get() {
    return provideLegacyWeightLossGoalApi(retrofitProvider.get());
  }

  public static LegacyWeightLossGoalModule_ProvideLegacyWeightLossGoalApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LegacyWeightLossGoalModule_ProvideLegacyWeightLossGoalApiFactory(retrofitProvider);
  }

  // Static entry that works without a factory. checkNotNullFromProvides throws
  // NullPointerException if the module returns null instead of an API object.
  public static LegacyWeightLossGoalApi provideLegacyWeightLossGoalApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LegacyWeightLossGoalModule.INSTANCE.provideLegacyWeightLossGoalApi(retrofit));
  }
}
