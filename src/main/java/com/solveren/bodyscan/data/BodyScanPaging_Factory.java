/*
 * Builds BodyScanPaging objects from a BodyScanRepo, a Clock and a CoroutineScope. The three
 * providers are stored at construction and read only when get() runs. Each get() pulls one value
 * from each, in the constructor's order, and builds a new BodyScanPaging.
 */
package com.solveren.bodyscan.data;

import com.solveren.system.Clock;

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
public final class BodyScanPaging_Factory implements Factory<BodyScanPaging> {
  private final Provider<BodyScanRepo> repoProvider;

  // Supplies the Clock passed as the second constructor argument.
  private final Provider<Clock> clockProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public BodyScanPaging_Factory(Provider<BodyScanRepo> repoProvider,
      Provider<Clock> clockProvider, Provider<CoroutineScope> scopeProvider) {
    this.repoProvider = repoProvider;
    this.clockProvider = clockProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public BodyScanPaging get() {
    // Providers are read in repo, clock, scope order, and all three are read again on each call.
    return newInstance(repoProvider.get(), clockProvider.get(), scopeProvider.get());
  }

  public static BodyScanPaging_Factory create(Provider<BodyScanRepo> repoProvider,
      Provider<Clock> clockProvider, Provider<CoroutineScope> scopeProvider) {
    return new BodyScanPaging_Factory(repoProvider, clockProvider, scopeProvider);
  }

  public static BodyScanPaging newInstance(BodyScanRepo repo, Clock clock, CoroutineScope scope) {
    // Shared by get() and by callers that already hold the three values.
    return new BodyScanPaging(repo, clock, scope);
  }
}
