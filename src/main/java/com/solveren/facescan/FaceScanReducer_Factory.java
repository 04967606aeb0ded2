/*
 * Assembles a FaceScanReducer from four sub-reducers (collect-photo, analysis, reveal and
 * shareable), each supplied by its own provider. The providers are captured at construction and
 * resolved only in get, which passes the four results to newInstance in that fixed order.
 * newInstance can also be called directly with ready-made reducers, bypassing the providers
 * entirely.
 */
package com.solveren.facescan;

import com.solveren.facescan.analysis.FaceScanAnalysisReducer;
import com.solveren.facescan.collectphoto.FaceScanCollectPhotoReducer;
import com.solveren.facescan.reveal.FaceScanRevealReducer;
import com.solveren.facescan.shareable.FaceScanShareableReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaceScanReducer_Factory implements Factory<FaceScanReducer> {
  /**
   * The four provider fields match the four FaceScanReducer constructor parameters one to one.
   * Adding a sub-reducer means a new field, a new constructor and create parameter, and a new
   * argument in both get and newInstance.
   */
  private final Provider<FaceScanCollectPhotoReducer> collectPhotoReducerProvider;

  private final Provider<FaceScanAnalysisReducer> analysisReducerProvider;

  private final Provider<FaceScanRevealReducer> revealReducerProvider;

  private final Provider<FaceScanShareableReducer> shareableReducerProvider;

  public FaceScanReducer_Factory(Provider<FaceScanCollectPhotoReducer> collectPhotoReducerProvider,
      Provider<FaceScanAnalysisReducer> analysisReducerProvider,
      Provider<FaceScanRevealReducer> revealReducerProvider,
      Provider<FaceScanShareableReducer> shareableReducerProvider) {
    this.collectPhotoReducerProvider = collectPhotoReducerProvider;
    this.analysisReducerProvider = analysisReducerProvider;
    this.revealReducerProvider = revealReducerProvider;
    this.shareableReducerProvider = shareableReducerProvider;
  }

  @Override
  public FaceScanReducer get() {
    // Each call resolves all four providers afresh and yields a distinct FaceScanReducer. Whether
    // two results share sub-reducer objects depends on what those providers return.
    return newInstance(collectPhotoReducerProvider.get(), analysisReducerProvider.get(), revealReducerProvider.get(), shareableReducerProvider.get());
  }

  public static FaceScanReducer_Factory create(
      Provider<FaceScanCollectPhotoReducer> collectPhotoReducerProvider,
      Provider<FaceScanAnalysisReducer> analysisReducerProvider,
      Provider<FaceScanRevealReducer> revealReducerProvider,
      Provider<FaceScanShareableReducer> shareableReducerProvider) {
    return new FaceScanReducer_Factory(collectPhotoReducerProvider, analysisReducerProvider, revealReducerProvider, shareableReducerProvider);
  }

  public static FaceScanReducer newInstance(FaceScanCollectPhotoReducer collectPhotoReducer,
      FaceScanAnalysisReducer analysisReducer, FaceScanRevealReducer revealReducer,
      FaceScanShareableReducer shareableReducer) {
    return new FaceScanReducer(collectPhotoReducer, analysisReducer, revealReducer, shareableReducer);
  }
}
