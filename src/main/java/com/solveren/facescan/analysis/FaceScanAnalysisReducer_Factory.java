/*
 * Builds the face scan analysis reducer from an upload API, the face scan repo and
 * FaceScanAnalytics. The constructor stores the three providers. get resolves them left to right
 * on each call and passes them to newInstance, which calls the reducer constructor in that same
 * order. Every get therefore yields a new reducer whose collaborators were resolved for that call.
 */
package com.solveren.facescan.analysis;

import com.solveren.facescan.FaceScanAnalytics;
import com.solveren.facescan.FaceScanRepo;
import com.solveren.facescan.upload.UploadPhotoApi;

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
public final class FaceScanAnalysisReducer_Factory implements Factory<FaceScanAnalysisReducer> {
  private final Provider<UploadPhotoApi> uploadApiProvider;

  private final Provider<FaceScanRepo> faceScanRepoProvider;

  // The other step reducers in the face scan component share this provider, yet each get here
  // builds a separate FaceScanAnalytics because that factory keeps no instance.
  private final Provider<FaceScanAnalytics> analyticsProvider;

  public FaceScanAnalysisReducer_Factory(Provider<UploadPhotoApi> uploadApiProvider, Provider<FaceScanRepo> faceScanRepoProvider, Provider<FaceScanAnalytics> analyticsProvider) {
    this.uploadApiProvider = uploadApiProvider;
    this.faceScanRepoProvider = faceScanRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FaceScanAnalysisReducer get() {
    return newInstance(uploadApiProvider.get(), faceScanRepoProvider.get(), analyticsProvider.get());
  }

  public static FaceScanAnalysisReducer_Factory create(Provider<UploadPhotoApi> uploadApiProvider, Provider<FaceScanRepo> faceScanRepoProvider, Provider<FaceScanAnalytics> analyticsProvider) {
    return new FaceScanAnalysisReducer_Factory(uploadApiProvider, faceScanRepoProvider, analyticsProvider);
  }

  public static FaceScanAnalysisReducer newInstance(UploadPhotoApi uploadApi, FaceScanRepo faceScanRepo, FaceScanAnalytics analytics) {
    return new FaceScanAnalysisReducer(uploadApi, faceScanRepo, analytics);
  }
}
