/*
 * Supplies NavigationReducer objects built around a SharingBuilderFactory taken from a provider.
 * create() wraps the provider, and get() resolves it again on every call before constructing a new
 * reducer.
 */
package com.solveren.together.friends.domain;

import com.solveren.android.share.SharingBuilderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationReducer_Factory implements Factory<NavigationReducer> {
  private final Provider<SharingBuilderFactory> sharingFactoryProvider;

  public NavigationReducer_Factory(Provider<SharingBuilderFactory> sharingFactoryProvider) {
    this.sharingFactoryProvider = sharingFactoryProvider;
  }

  @Override
  public NavigationReducer get() {
    // The sharing factory is fetched here rather than in the constructor, so creating this factory
    // never resolves the SharingBuilderFactory binding; that happens only when a reducer is
    // requested.
    return newInstance(sharingFactoryProvider.get());
  }

  public static NavigationReducer_Factory create(
      Provider<SharingBuilderFactory> sharingFactoryProvider) {
    return new NavigationReducer_Factory(sharingFactoryProvider);
  }

  public static NavigationReducer newInstance(SharingBuilderFactory sharingFactory) {
    return new NavigationReducer(sharingFactory);
  }
}
