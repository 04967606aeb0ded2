package com.solveren.bodyscan;

import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.bodyscan.di.BodyScanComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class BodyScanAppModule_Companion_ProvidesBodyScanRepoFactory implements Factory<BodyScanRepo> {
  private final Provider<BodyScanComponent> bodyScanProvider;

  public BodyScanAppModule_Companion_ProvidesBodyScanRepoFactory(Provider<BodyScanComponent> bodyScanProvider) {
    this.bodyScanProvider = bodyScanProvider;
  }

  @Override
  public BodyScanRepo get() {
    return providesBodyScanRepo(bodyScanProvider.get());
  }

  public static BodyScanAppModule_Companion_ProvidesBodyScanRepoFactory create(Provider<BodyScanComponent> bodyScanProvider) {
    return new BodyScanAppModule_Companion_ProvidesBodyScanRepoFactory(bodyScanProvider);
  }

  public static BodyScanRepo providesBodyScanRepo(BodyScanComponent bodyScan) {
    return Preconditions.checkNotNullFromProvides(BodyScanAppModule.Companion.providesBodyScanRepo(bodyScan));
  }
}
