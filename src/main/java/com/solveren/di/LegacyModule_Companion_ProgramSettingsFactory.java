/*
 * Supplies the program settings object by passing a Context from its provider to the companion
 * module's programSettings method. A null result is rejected.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.android.program.ProgramSettings;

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
public final class LegacyModule_Companion_ProgramSettingsFactory implements Factory<ProgramSettings> {
  // Consulted only in get(), once per call. Nothing is cached, so repeated get() calls rerun the
  // module method.
  private final Provider<Context> contextProvider;

  public LegacyModule_Companion_ProgramSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgramSettings get() {
    return programSettings(contextProvider.get());
  }

  public static LegacyModule_Companion_ProgramSettingsFactory create(
      Provider<Context> contextProvider) {
    return new LegacyModule_Companion_ProgramSettingsFactory(contextProvider);
  }

  // Static variant that works without a factory. A null from the module method throws
  // NullPointerException through checkNotNullFromProvides.
  public static ProgramSettings programSettings(Context context) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.programSettings(context));
  }
}
