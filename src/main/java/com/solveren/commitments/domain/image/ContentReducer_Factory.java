/*
 * Assembles ContentReducer objects from five collaborators: the commitments repository, an image
 * store, a clock, a sharing builder factory and an analytics client. The constructor and create()
 * only store the providers. get() resolves all five in the order newInstance() lists them and
 * passes the results to the ContentReducer constructor. Every call therefore yields a new reducer
 * built from whatever the providers return at that moment.
 */
package com.solveren.commitments.domain.image;

import com.solveren.android.image.ImageStore;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.commitments.analytics.Analytics;
import com.solveren.commitments.data.CommitmentsRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentReducer_Factory implements Factory<ContentReducer> {
  /**
   * The five provider fields are final and never checked for null, so a missing binding shows up
   * only when get() dereferences it.
   */
  private final Provider<CommitmentsRepo> repoProvider;

  private final Provider<ImageStore> imageStoreProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SharingBuilderFactory> sharingBuilderFactoryProvider;

  private final Provider<Analytics> analyticsClientProvider;

  public ContentReducer_Factory(Provider<CommitmentsRepo> repoProvider,
      Provider<ImageStore> imageStoreProvider, Provider<Clock> clockProvider,
      Provider<SharingBuilderFactory> sharingBuilderFactoryProvider,
      Provider<Analytics> analyticsClientProvider) {
    this.repoProvider = repoProvider;
    this.imageStoreProvider = imageStoreProvider;
    this.clockProvider = clockProvider;
    this.sharingBuilderFactoryProvider = sharingBuilderFactoryProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public ContentReducer get() {
    // Java evaluates these arguments left to right, so the repository is resolved first and the
    // analytics client last; any reordering here must still match newInstance()'s parameter order.
    return newInstance(
        repoProvider.get(),
        imageStoreProvider.get(),
        clockProvider.get(),
        sharingBuilderFactoryProvider.get(),
        analyticsClientProvider.get());
  }

  public static ContentReducer_Factory create(Provider<CommitmentsRepo> repoProvider,
      Provider<ImageStore> imageStoreProvider, Provider<Clock> clockProvider,
      Provider<SharingBuilderFactory> sharingBuilderFactoryProvider,
      Provider<Analytics> analyticsClientProvider) {
    return new ContentReducer_Factory(repoProvider, imageStoreProvider, clockProvider, sharingBuilderFactoryProvider, analyticsClientProvider);
  }

  public static ContentReducer newInstance(CommitmentsRepo repo, ImageStore imageStore,
      Clock clock, SharingBuilderFactory sharingBuilderFactory, Analytics analyticsClient) {
    return new ContentReducer(repo, imageStore, clock, sharingBuilderFactory, analyticsClient);
  }
}
