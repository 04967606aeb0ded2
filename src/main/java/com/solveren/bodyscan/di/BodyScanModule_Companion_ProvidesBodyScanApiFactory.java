/*
 * Supplies BodyScanApi by resolving a Retrofit from the stored provider in get() and passing it to
 * BodyScanModule.Companion.providesBodyScanApi. The static providesBodyScanApi wrapper routes the
 * result through checkNotNullFromProvides. A null return from the module method therefore surfaces
 * as a NullPointerException and is never injected.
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
public final class BodyScanModule_Companion_ProvidesBodyScanApiFactory implements Factory<BodyScanApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BodyScanModule_Companion_ProvidesBodyScanApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call resolves Retrofit again and calls the module method anew; this factory caches
   * nothing.
   */
  @Override
  public BodyScanApi get() {
    return providesBodyScanApi(retrofitProvider.get());
  }

  public static BodyScanModule_Companion_ProvidesBodyScanApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BodyScanModule_Companion_ProvidesBodyScanApiFactory(retrofitProvider);
  }

  public static BodyScanApi providesBodyScanApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BodyScanModule.Companion.providesBodyScanApi(retrofit));
  }
}
