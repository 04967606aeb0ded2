/*
 * Builds the collect-photo reducer from the face scan repo and FaceScanAnalytics. get resolves the
 * repo provider before the analytics provider, matching the constructor order used by newInstance.
 * Nothing is cached, so each call yields a new reducer.
 */
package com.solveren.facescan.collectphoto;

import com.solveren.facescan.FaceScanAnalytics;
import com.solveren.facescan.FaceScanRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class FaceScanCollectPhotoReducer_Factory implements Factory<FaceScanCollectPhotoReducer> {
  // The same repo provider is handed to the analysis reducer's factory, so both reducers draw from
  // one source, though separate get calls may return different repo objects.
  private final Provider<FaceScanRepo> faceScanRepoProvider;

  private final Provider<FaceScanAnalytics> analyticsProvider;

  public FaceScanCollectPhotoReducer_Factory(Provider<FaceScanRepo> faceScanRepoProvider, Provider<FaceScanAnalytics> analyticsProvider) {
    this.faceScanRepoProvider = faceScanRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FaceScanCollectPhotoReducer get() {
    return newInstance(faceScanRepoProvider.get(), analyticsProvider.get());
  }

  public static FaceScanCollectPhotoReducer_Factory create(Provider<FaceScanRepo> faceScanRepoProvider, Provider<FaceScanAnalytics> analyticsProvider) {
    return new FaceScanCollectPhotoReducer_Factory(faceScanRepoProvider, analyticsProvider);
  }

  public static FaceScanCollectPhotoReducer newInstance(FaceScanRepo faceScanRepo, FaceScanAnalytics analytics) {
    return new FaceScanCollectPhotoReducer(faceScanRepo, analytics);
  }
}
