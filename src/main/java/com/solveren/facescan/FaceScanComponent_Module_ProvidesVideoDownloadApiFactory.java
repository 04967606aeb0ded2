/*
 * Supplies DownloadVideoApi instances: get takes a Retrofit from the stored provider and hands it
 * to FaceScanComponent.Module.providesVideoDownloadApi. Holding the provider rather than a
 * Retrofit defers resolution. Each get call asks the provider again, so the module may receive a
 * different Retrofit on each call.
 */
package com.solveren.facescan;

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
public final class FaceScanComponent_Module_ProvidesVideoDownloadApiFactory implements Factory<DownloadVideoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FaceScanComponent_Module_ProvidesVideoDownloadApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadVideoApi get() {
    return providesVideoDownloadApi(retrofitProvider.get());
  }

  public static FaceScanComponent_Module_ProvidesVideoDownloadApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FaceScanComponent_Module_ProvidesVideoDownloadApiFactory(retrofitProvider);
  }

  public static DownloadVideoApi providesVideoDownloadApi(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here rather than being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(FaceScanComponent.Module.providesVideoDownloadApi(retrofit));
  }
}
