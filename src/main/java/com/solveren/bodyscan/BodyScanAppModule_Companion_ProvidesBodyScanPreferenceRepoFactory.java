package com.solveren.bodyscan;

import com.solveren.bodyscan.data.BodyScanPreferencesRepo;
import com.solveren.bodyscan.data.BodyScanPreferencesRepoImpl;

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
public final class BodyScanAppModule_Companion_ProvidesBodyScanPreferenceRepoFactory implements Factory<BodyScanPreferencesRepo> {
  private final Provider<BodyScanPreferencesRepoImpl> bodyScanPreferencesRepoProvider;

  public BodyScanAppModule_Companion_ProvidesBodyScanPreferenceRepoFactory(Provider<BodyScanPreferencesRepoImpl> bodyScanPreferencesRepoProvider) {
    this.bodyScanPreferencesRepoProvider = bodyScanPreferencesRepoProvider;
  }

  @Override
  public BodyScanPreferencesRepo get() {
    return providesBodyScanPreferenceRepo(bodyScanPreferencesRepoProvider.get());
  }

  public static BodyScanAppModule_Companion_ProvidesBodyScanPreferenceRepoFactory create(Provider<BodyScanPreferencesRepoImpl> bodyScanPreferencesRepoProvider) {
    return new BodyScanAppModule_Companion_ProvidesBodyScanPreferenceRepoFactory(bodyScanPreferencesRepoProvider);
  }

  public static BodyScanPreferencesRepo providesBodyScanPreferenceRepo(BodyScanPreferencesRepoImpl bodyScanPreferencesRepo) {
    return Preconditions.checkNotNullFromProvides(BodyScanAppModule.Companion.providesBodyScanPreferenceRepo(bodyScanPreferencesRepo));
  }
}
