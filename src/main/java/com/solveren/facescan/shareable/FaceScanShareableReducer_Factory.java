/*
 * Builds a FaceScanShareableReducer from four dependencies: the sharing builder factory, the image
 * store, analytics and the video download repo. The providers are held from construction. Each
 * get() resolves all four in that order and constructs a new reducer, so nothing is cached here;
 * any reuse comes from how the providers themselves are bound.
 */
package com.solveren.facescan.shareable;

import com.solveren.android.image.ImageStore;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.facescan.FaceScanAnalytics;
import com.solveren.facescan.VideoDownloadRepo;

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
public final class FaceScanShareableReducer_Factory implements Factory<FaceScanShareableReducer> {
  private final Provider<SharingBuilderFactory> sharingFactoryProvider;

  private final Provider<ImageStore> imageStoreProvider;

  private final Provider<FaceScanAnalytics> analyticsProvider;

  private final Provider<VideoDownloadRepo> videoDownloadRepoProvider;

  // The parameter order here, in create and in newInstance must match the reducer's constructor,
  // since the values are passed by position.
  public FaceScanShareableReducer_Factory(Provider<SharingBuilderFactory> sharingFactoryProvider, Provider<ImageStore> imageStoreProvider, Provider<FaceScanAnalytics> analyticsProvider, Provider<VideoDownloadRepo> videoDownloadRepoProvider) {
    this.sharingFactoryProvider = sharingFactoryProvider;
    this.imageStoreProvider = imageStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.videoDownloadRepoProvider = videoDownloadRepoProvider;
  }

  @Override
  public FaceScanShareableReducer get() {
    // A provider that throws stops construction before the reducer exists.
    return newInstance(sharingFactoryProvider.get(), imageStoreProvider.get(), analyticsProvider.get(), videoDownloadRepoProvider.get());
  }

  public static FaceScanShareableReducer_Factory create(Provider<SharingBuilderFactory> sharingFactoryProvider, Provider<ImageStore> imageStoreProvider, Provider<FaceScanAnalytics> analyticsProvider, Provider<VideoDownloadRepo> videoDownloadRepoProvider) {
    return new FaceScanShareableReducer_Factory(sharingFactoryProvider, imageStoreProvider, analyticsProvider, videoDownloadRepoProvider);
  }

  // Static entry point that skips the providers, for callers that already hold the four
  // dependencies.
  public static FaceScanShareableReducer newInstance(SharingBuilderFactory sharingFactory, ImageStore imageStore, FaceScanAnalytics analytics, VideoDownloadRepo videoDownloadRepo) {
    return new FaceScanShareableReducer(sharingFactory, imageStore, analytics, videoDownloadRepo);
  }
}
