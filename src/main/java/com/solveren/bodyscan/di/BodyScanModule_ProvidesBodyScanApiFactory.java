/*
 * Supplies BodyScanApi by resolving Retrofit in get() and handing it to the static
 * BodyScanModule.providesBodyScanApi. That method is called on the module class itself, not its
 * Companion. The result is checked by checkNotNullFromProvides, so a null from the module method
 * ends in a NullPointerException.
 */
package com.solveren.bodyscan.di;

import com.solveren.bodyscan.api.BodyScanApi;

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
public final class BodyScanModule_ProvidesBodyScanApiFactory implements Factory<BodyScanApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BodyScanModule_ProvidesBodyScanApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BodyScanApi get() {
    return providesBodyScanApi(retrofitProvider.get());
  }

  public static BodyScanModule_ProvidesBodyScanApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BodyScanModule_ProvidesBodyScanApiFactory(retrofitProvider);
  }

  public static BodyScanApi providesBodyScanApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BodyScanModule.providesBodyScanApi(retrofit));
  }
}
