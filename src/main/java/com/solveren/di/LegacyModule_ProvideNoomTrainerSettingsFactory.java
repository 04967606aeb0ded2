/*
 * Supplies trainer settings built from a Context: the Context comes from the stored provider at
 * request time and is passed to LegacyModule's provide method. The constructor and create only
 * store their two arguments, and no work happens until get() or provideInstance runs.
 */
package com.solveren.di;

import android.content.Context;

import com.lorbebex.noom.trainer.NoomTrainerSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideNoomTrainerSettingsFactory implements Factory<NoomTrainerSettings> {
  private final LegacyModule module;

  /**
   * Held as a provider so the Context is resolved lazily, once per request.
   */
  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideNoomTrainerSettingsFactory(LegacyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LegacyModule_ProvideNoomTrainerSettingsFactory create(LegacyModule module,
      Provider<Context> contextProvider) {
    return new LegacyModule_ProvideNoomTrainerSettingsFactory(module, contextProvider);
  }

  public static NoomTrainerSettings provideInstance(LegacyModule module,
      Provider<Context> contextProvider) {
    return proxyProvideNoomTrainerSettings(module, contextProvider.get());
  }

  public static NoomTrainerSettings proxyProvideNoomTrainerSettings(LegacyModule instance,
      Context context) {
    // Null results are rejected here with a NullPointerException using the message given.
    return Preconditions.checkNotNull(instance.provideNoomTrainerSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NoomTrainerSettings get() {
    return provideInstance(module, contextProvider);
  }
}
