/*
 * Supplies UploadPhotoApi instances by taking a Retrofit from the stored provider and passing it
 * to FaceScanComponent.Module.providesUploadApi. The constructor and create only store the
 * provider. Nothing is resolved until get, which repeats the lookup and the module call on every
 * invocation.
 */
package com.solveren.facescan;

import com.solveren.facescan.upload.UploadPhotoApi;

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
public final class FaceScanComponent_Module_ProvidesUploadApiFactory implements Factory<UploadPhotoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FaceScanComponent_Module_ProvidesUploadApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadPhotoApi get() {
    return providesUploadApi(retrofitProvider.get());
  }

  public static FaceScanComponent_Module_ProvidesUploadApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FaceScanComponent_Module_ProvidesUploadApiFactory(retrofitProvider);
  }

  public static UploadPhotoApi providesUploadApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so a caller of get never
    // receives a null api.
    return Preconditions.checkNotNullFromProvides(FaceScanComponent.Module.providesUploadApi(retrofit));
  }
}
