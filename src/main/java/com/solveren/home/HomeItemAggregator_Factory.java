/*
 * Creates HomeItemAggregator instances from two dependencies resolved on demand: the set of
 * HomeItemProvider bindings and a Comparator over HomeItem. The constructor and create only store
 * the two providers. get() fetches the set first and the comparator second, then newInstance
 * constructs the aggregator, giving a new object on every call.
 */
package com.solveren.home;

import com.solveren.home.dataproviders.HomeItem;
import com.solveren.home.dataproviders.HomeItemProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Comparator;
import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeItemAggregator_Factory implements Factory<HomeItemAggregator> {
  /**
   * One provider yields the whole Set at once, so every HomeItemProvider bound into that set
   * reaches the aggregator together; an empty set is passed through as is.
   */
  private final Provider<Set<HomeItemProvider<? extends HomeItem>>> homeItemProvidersProvider;

  private final Provider<Comparator<HomeItem>> homeItemComparatorProvider;

  public HomeItemAggregator_Factory(
      Provider<Set<HomeItemProvider<? extends HomeItem>>> homeItemProvidersProvider,
      Provider<Comparator<HomeItem>> homeItemComparatorProvider) {
    this.homeItemProvidersProvider = homeItemProvidersProvider;
    this.homeItemComparatorProvider = homeItemComparatorProvider;
  }

  @Override
  public HomeItemAggregator get() {
    return newInstance(homeItemProvidersProvider.get(), homeItemComparatorProvider.get());
  }

  public static HomeItemAggregator_Factory create(
      Provider<Set<HomeItemProvider<? extends HomeItem>>> homeItemProvidersProvider,
      Provider<Comparator<HomeItem>> homeItemComparatorProvider) {
    return new HomeItemAggregator_Factory(homeItemProvidersProvider, homeItemComparatorProvider);
  }

  public static HomeItemAggregator newInstance(
      Set<HomeItemProvider<? extends HomeItem>> homeItemProviders,
      Comparator<HomeItem> homeItemComparator) {
    return new HomeItemAggregator(homeItemProviders, homeItemComparator);
  }
}
