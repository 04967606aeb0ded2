package com.solveren.bodyscan;

import com.solveren.bodyscan.data.engagementquiz.EngagementQuizRepo;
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
public final class BodyScanAppModule_Companion_ProvidesEngagementQuizRepoFactory implements Factory<EngagementQuizRepo> {
  private final Provider<BodyScanComponent> bodyScanProvider;

  public BodyScanAppModule_Companion_ProvidesEngagementQuizRepoFactory(Provider<BodyScanComponent> bodyScanProvider) {
    this.bodyScanProvider = bodyScanProvider;
  }

  @Override
  public EngagementQuizRepo get() {
    return providesEngagementQuizRepo(bodyScanProvider.get());
  }

  public static BodyScanAppModule_Companion_ProvidesEngagementQuizRepoFactory create(Provider<BodyScanComponent> bodyScanProvider) {
    return new BodyScanAppModule_Companion_ProvidesEngagementQuizRepoFactory(bodyScanProvider);
  }

  public static EngagementQuizRepo providesEngagementQuizRepo(BodyScanComponent bodyScan) {
    return Preconditions.checkNotNullFromProvides(BodyScanAppModule.Companion.providesEngagementQuizRepo(bodyScan));
  }
}
