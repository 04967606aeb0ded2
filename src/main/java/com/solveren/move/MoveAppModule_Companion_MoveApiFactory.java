/*
 * Provides the Move API from a Retrofit instance. get() takes a Retrofit from the stored provider
 * on every call and passes it to the module's companion method, while the static moveApi(...) lets
 * callers pass a Retrofit they already hold.
 */
package com.solveren.move;

import com.solveren.move.api.MoveApi;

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
public final class MoveAppModule_Companion_MoveApiFactory implements Factory<MoveApi> {
  /**
   * Read on every get(), so any scoping of the Retrofit instance depends on whatever provider is
   * passed in.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MoveAppModule_Companion_MoveApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoveApi get() {
    return moveApi(retrofitProvider.get());
  }

  public static MoveAppModule_Companion_MoveApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MoveAppModule_Companion_MoveApiFactory(retrofitProvider);
  }

  public static MoveApi moveApi(Retrofit retrofit) {
    // A null from the module method throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(MoveAppModule.Companion.moveApi(retrofit));
  }
}
