/*
 * Builds BodyScanHealthReportResultCallback objects: each get() takes a BodyScanRepo and then a
 * CoroutineScope from its providers and passes them to the constructor. No built callback is kept,
 * so each get() yields a new one.
 */
package com.solveren.bodyscan.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyScanHealthReportResultCallback_Factory implements Factory<BodyScanHealthReportResultCallback> {
  private final Provider<BodyScanRepo> repoProvider;

  // Supplies the CoroutineScope handed to each callback; whether it is one shared scope depends on
  // the provider's binding.
  private final Provider<CoroutineScope> scopeProvider;

  public BodyScanHealthReportResultCallback_Factory(Provider<BodyScanRepo> repoProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.repoProvider = repoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public BodyScanHealthReportResultCallback get() {
    return newInstance(repoProvider.get(), scopeProvider.get());
  }

  public static BodyScanHealthReportResultCallback_Factory create(Provider<BodyScanRepo> repoProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new BodyScanHealthReportResultCallback_Factory(repoProvider, scopeProvider);
  }

  public static BodyScanHealthReportResultCallback newInstance(BodyScanRepo repo,
      CoroutineScope scope) {
    // Called by get(), and usable directly when both values are already at hand.
    return new BodyScanHealthReportResultCallback(repo, scope);
  }
}
