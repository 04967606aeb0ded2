/*
 * Supplies the trainer settings object by passing a Context from its provider to the companion
 * module's noomTrainerSettings method. A null result is rejected with an exception.
 */
package com.solveren.di;

import android.content.Context;

import com.lorbebex.noom.trainer.NoomTrainerSettings;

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
public final class LegacyModule_Companion_NoomTrainerSettingsFactory implements Factory<NoomTrainerSettings> {
  // Not touched by the constructor. Only get() calls it, once per get() call, because nothing is
  // cached.
  private final Provider<Context> contextProvider;

  public LegacyModule_Companion_NoomTrainerSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NoomTrainerSettings get() {
    return noomTrainerSettings(contextProvider.get());
  }

  public static LegacyModule_Companion_NoomTrainerSettingsFactory create(
      Provider<Context> contextProvider) {
    return new LegacyModule_Companion_NoomTrainerSettingsFactory(contextProvider);
  }

  // Works without a factory instance. A null from the module method becomes a NullPointerException
  // through checkNotNullFromProvides.
  public static NoomTrainerSettings noomTrainerSettings(Context context) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.noomTrainerSettings(context));
  }
}
