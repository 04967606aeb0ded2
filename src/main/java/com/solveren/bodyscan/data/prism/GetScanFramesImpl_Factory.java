/*
 * Supplies GetScanFramesImpl with two collaborators: a JsonAdapter for lists of PoseMetadatum and
 * a CoroutineScope. get() resolves both providers on every call and forwards them to newInstance,
 * which calls the constructor with the adapter first and the scope second. create() only stores
 * the providers, so neither dependency is resolved until get() runs.
 */
package com.solveren.bodyscan.data.prism;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetScanFramesImpl_Factory implements Factory<GetScanFramesImpl> {
  private final Provider<JsonAdapter<List<PoseMetadatum>>> adapterProvider;

  private final Provider<CoroutineScope> backgroundScopeProvider;

  public GetScanFramesImpl_Factory(Provider<JsonAdapter<List<PoseMetadatum>>> adapterProvider,
      Provider<CoroutineScope> backgroundScopeProvider) {
    this.adapterProvider = adapterProvider;
    this.backgroundScopeProvider = backgroundScopeProvider;
  }

  @Override
  public GetScanFramesImpl get() {
    return newInstance(adapterProvider.get(), backgroundScopeProvider.get());
  }

  public static GetScanFramesImpl_Factory create(
      Provider<JsonAdapter<List<PoseMetadatum>>> adapterProvider,
      Provider<CoroutineScope> backgroundScopeProvider) {
    return new GetScanFramesImpl_Factory(adapterProvider, backgroundScopeProvider);
  }

  /**
   * Direct construction path for when an adapter and a scope are already at hand; it performs no
   * checks of its own.
   */
  public static GetScanFramesImpl newInstance(JsonAdapter<List<PoseMetadatum>> adapter,
      CoroutineScope backgroundScope) {
    return new GetScanFramesImpl(adapter, backgroundScope);
  }
}
