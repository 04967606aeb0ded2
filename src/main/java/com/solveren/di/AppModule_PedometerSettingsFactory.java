/*
 * Exposes PedometerSettings by passing a PedometerSettingsImpl to AppModule.pedometerSettings. The
 * implementation is fetched from its provider on each get() and handed to the static helper, which
 * calls the module and rejects a null result.
 */
package com.solveren.di;

import com.lorbebex.noom.preferences.PedometerSettings;
import com.lorbebex.noom.preferences.PedometerSettingsImpl;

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
public final class AppModule_PedometerSettingsFactory implements Factory<PedometerSettings> {
  private final AppModule module;

  // Unresolved until get().
  private final Provider<PedometerSettingsImpl> implProvider;

  public AppModule_PedometerSettingsFactory(AppModule module,
      Provider<PedometerSettingsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PedometerSettings get() {
    // No caching: provider and module method both run again on every call.
    return pedometerSettings(module, implProvider.get());
  }

  public static AppModule_PedometerSettingsFactory create(AppModule module,
      Provider<PedometerSettingsImpl> implProvider) {
    return new AppModule_PedometerSettingsFactory(module, implProvider);
  }

  public static PedometerSettings pedometerSettings(AppModule instance,
      PedometerSettingsImpl impl) {
    // A null return raises a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.pedometerSettings(impl));
  }
}
