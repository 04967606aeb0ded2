/*
 * Builds MyCommitmentsContentReducer objects for dependency injection from a commitments
 * repository, an image store, a resource provider, a sharing builder factory and an analytics
 * client. get() resolves each provider and hands the values to newInstance, which calls the
 * reducer constructor. create() is a static alternative to the constructor. Nothing is cached, so
 * every get() yields a new reducer.
 */
package com.solveren.commitments.domain.list;

import com.solveren.android.image.ImageStore;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.commitments.analytics.Analytics;
import com.solveren.commitments.data.CommitmentsRepo;
import com.solveren.commitments.domain.ResourceProvider;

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
public final class MyCommitmentsContentReducer_Factory implements Factory<MyCommitmentsContentReducer> {
  private final Provider<CommitmentsRepo> repoProvider;

  private final Provider<ImageStore> imageStoreProvider;

  // Holds a Provider of ResourceProvider under the name resourcesProvider, while
  // LoadingReducer_Factory names the same kind of provider resourceProvider.
  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<SharingBuilderFactory> sharingFactoryProvider;

  private final Provider<Analytics> analyticsClientProvider;

  public MyCommitmentsContentReducer_Factory(Provider<CommitmentsRepo> repoProvider,
      Provider<ImageStore> imageStoreProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<SharingBuilderFactory> sharingFactoryProvider,
      Provider<Analytics> analyticsClientProvider) {
    this.repoProvider = repoProvider;
    this.imageStoreProvider = imageStoreProvider;
    this.resourcesProvider = resourcesProvider;
    this.sharingFactoryProvider = sharingFactoryProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public MyCommitmentsContentReducer get() {
    // Every dependency is fetched again on each call. Whether two reducers share a repository or
    // image store therefore depends on how those providers are bound, not on this factory.
    return newInstance(repoProvider.get(), imageStoreProvider.get(), resourcesProvider.get(), sharingFactoryProvider.get(), analyticsClientProvider.get());
  }

  public static MyCommitmentsContentReducer_Factory create(
      Provider<CommitmentsRepo> repoProvider, Provider<ImageStore> imageStoreProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<SharingBuilderFactory> sharingFactoryProvider,
      Provider<Analytics> analyticsClientProvider) {
    return new MyCommitmentsContentReducer_Factory(repoProvider, imageStoreProvider, resourcesProvider, sharingFactoryProvider, analyticsClientProvider);
  }

  // Parameter order must match the MyCommitmentsContentReducer constructor exactly. Reordering
  // that constructor needs the same change here and in get().
  public static MyCommitmentsContentReducer newInstance(CommitmentsRepo repo,
      ImageStore imageStore, ResourceProvider resourcesProvider,
      SharingBuilderFactory sharingFactory, Analytics analyticsClient) {
    return new MyCommitmentsContentReducer(repo, imageStore, resourcesProvider, sharingFactory, analyticsClient);
  }
}
