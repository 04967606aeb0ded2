/*
 * Dagger factory for AddItemsToMealReducer, which is built from three sub-reducers for pages,
 * search and barcodes. create stores the providers. get asks each provider for a value on every
 * call and passes the three values, in page, search, barcode order, to newInstance, which calls
 * the constructor.
 */
package com.solveren.foodlogging.refactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddItemsToMealReducer_Factory implements Factory<AddItemsToMealReducer> {
  private final Provider<PageReducer> pageReducerProvider;

  private final Provider<SearchReducer> searchReducerProvider;

  private final Provider<BarcodeReducer> barcodeReducerProvider;

  public AddItemsToMealReducer_Factory(Provider<PageReducer> pageReducerProvider,
      Provider<SearchReducer> searchReducerProvider,
      Provider<BarcodeReducer> barcodeReducerProvider) {
    this.pageReducerProvider = pageReducerProvider;
    this.searchReducerProvider = searchReducerProvider;
    this.barcodeReducerProvider = barcodeReducerProvider;
  }

  @Override
  public AddItemsToMealReducer get() {
    // Makes three provider lookups per call. Whether the sub-reducers are shared or new each time
    // is decided by the providers given to create, not here.
    return newInstance(pageReducerProvider.get(), searchReducerProvider.get(), barcodeReducerProvider.get());
  }

  public static AddItemsToMealReducer_Factory create(Provider<PageReducer> pageReducerProvider,
      Provider<SearchReducer> searchReducerProvider, Provider<BarcodeReducer> barcodeReducerProvider) {
    return new AddItemsToMealReducer_Factory(pageReducerProvider, searchReducerProvider, barcodeReducerProvider);
  }

  public static AddItemsToMealReducer newInstance(PageReducer pageReducer,
      SearchReducer searchReducer, BarcodeReducer barcodeReducer) {
    return new AddItemsToMealReducer(pageReducer, searchReducer, barcodeReducer);
  }
}
