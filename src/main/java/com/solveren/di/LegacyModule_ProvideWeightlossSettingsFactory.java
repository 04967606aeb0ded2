/*
 * Creates weightloss settings on demand by calling LegacyModule's provide method with a Context
 * that the provider resolves when get() runs. create, provideInstance and the proxy let callers
 * enter the same chain at the factory, provider or plain-value level.
 */
package com.solveren.di;

import android.content.Context;

import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideWeightlossSettingsFactory implements Factory<WeightlossSettings> {
  private final LegacyModule module;

  /**
   * Resolved per request rather than at construction.
   */
  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideWeightlossSettingsFactory(LegacyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LegacyModule_ProvideWeightlossSettingsFactory create(LegacyModule module,
      Provider<Context> contextProvider) {
    return new LegacyModule_ProvideWeightlossSettingsFactory(module, contextProvider);
  }

  public static WeightlossSettings provideInstance(LegacyModule module,
      Provider<Context> contextProvider) {
    return proxyProvideWeightlossSettings(module, contextProvider.get());
  }

  public static WeightlossSettings proxyProvideWeightlossSettings(LegacyModule instance,
      Context context) {
    // Callers get either a non-null object or a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWeightlossSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WeightlossSettings get() {
    // Every call walks the full chain, and nothing is kept between calls.
    return provideInstance(module, contextProvider);
  }
}
