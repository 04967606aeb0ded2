/*
 * Dagger factory that builds a CompositeWebViewMenuItemsProviders from an injected set of
 * WebViewActivityMenuItemsProvider delegates; get pulls the current set from its provider and
 * hands it to newInstance, which calls the constructor.
 */
package com.solveren.service.web;

import com.solveren.android.data.WebViewActivityMenuItemsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompositeWebViewMenuItemsProviders_Factory implements Factory<CompositeWebViewMenuItemsProviders> {
  // Supplies the multibound set of delegates; it is read again on every get, so each new instance
  // receives whatever set the provider returns at that moment.
  private final Provider<Set<WebViewActivityMenuItemsProvider>> delegatesProvider;

  public CompositeWebViewMenuItemsProviders_Factory(
      Provider<Set<WebViewActivityMenuItemsProvider>> delegatesProvider) {
    this.delegatesProvider = delegatesProvider;
  }

  @Override
  public CompositeWebViewMenuItemsProviders get() {
    return newInstance(delegatesProvider.get());
  }

  public static CompositeWebViewMenuItemsProviders_Factory create(
      Provider<Set<WebViewActivityMenuItemsProvider>> delegatesProvider) {
    return new CompositeWebViewMenuItemsProviders_Factory(delegatesProvider);
  }

  public static CompositeWebViewMenuItemsProviders newInstance(
      Set<WebViewActivityMenuItemsProvider> delegates) {
    return new CompositeWebViewMenuItemsProviders(delegates);
  }
}
