package com.solveren.bodyscan;

import com.solveren.bodyscan.di.BodyScanComponent;
import android.app.Application;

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
public final class BodyScanAppModule_Companion_ProvidesBodyScanFactory implements Factory<BodyScanComponent> {
  private final Provider<Application> appProvider;

  public BodyScanAppModule_Companion_ProvidesBodyScanFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BodyScanComponent get() {
    return providesBodyScan(appProvider.get());
  }

  public static BodyScanAppModule_Companion_ProvidesBodyScanFactory create(Provider<Application> appProvider) {
    return new BodyScanAppModule_Companion_ProvidesBodyScanFactory(appProvider);
  }

  public static BodyScanComponent providesBodyScan(Application app) {
    return Preconditions.checkNotNullFromProvides(BodyScanAppModule.Companion.providesBodyScan(app));
  }
}
