/*
 * Supplies the List<PoseMetadatum> JsonAdapter by resolving Moshi and calling the static
 * BodyScanModule.providesPoseMetadataAdapter. create() stores the provider unresolved. Each get()
 * fetches Moshi afresh and repeats the module call, so nothing is cached here.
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
public final class BodyScanModule_ProvidesPoseMetadataAdapterFactory implements Factory<JsonAdapter<List<PoseMetadatum>>> {
  private final Provider<Moshi> moshiProvider;

  public BodyScanModule_ProvidesPoseMetadataAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<List<PoseMetadatum>> get() {
    return providesPoseMetadataAdapter(moshiProvider.get());
  }

  public static BodyScanModule_ProvidesPoseMetadataAdapterFactory create(
      Provider<Moshi> moshiProvider) {
    return new BodyScanModule_ProvidesPoseMetadataAdapterFactory(moshiProvider);
  }

  /**
   * checkNotNullFromProvides turns a null adapter from the module method into a
   * NullPointerException.
   */
  public static JsonAdapter<List<PoseMetadatum>> providesPoseMetadataAdapter(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(BodyScanModule.providesPoseMetadataAdapter(moshi));
  }
}
