/*
 * Supplies a JsonAdapter for List<PoseMetadatum>, the type that GetScanFramesImpl_Factory
 * requests. It resolves Moshi from the stored provider and passes it to
 * BodyScanModule.Companion.providesPoseMetadataAdapter. create() only records the provider; get()
 * resolves it on each call.
 */
package com.solveren.bodyscan.di;

import com.solveren.bodyscan.data.prism.PoseMetadatum;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyScanModule_Companion_ProvidesPoseMetadataAdapterFactory implements Factory<JsonAdapter<List<PoseMetadatum>>> {
  private final Provider<Moshi> moshiProvider;

  public BodyScanModule_Companion_ProvidesPoseMetadataAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<List<PoseMetadatum>> get() {
    return providesPoseMetadataAdapter(moshiProvider.get());
  }

  public static BodyScanModule_Companion_ProvidesPoseMetadataAdapterFactory create(
      Provider<Moshi> moshiProvider) {
    return new BodyScanModule_Companion_ProvidesPoseMetadataAdapterFactory(moshiProvider);
  }

  /**
   * The module's return value passes through checkNotNullFromProvides, which throws
   * NullPointerException if it is null, so injected code never receives a null adapter.
   */
  public static JsonAdapter<List<PoseMetadatum>> providesPoseMetadataAdapter(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(BodyScanModule.Companion.providesPoseMetadataAdapter(moshi));
  }
}
