/*
 * Delivers a settings table by resolving a Context and calling LegacyModule's provide method with
 * it each time get() is invoked. The proxy method is the single place that calls the module and
 * enforces the non-null rule.
 */
package com.solveren.di;

import android.content.Context;

import com.lorbebex.calorific.SettingsTable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideSettingsTableFactory implements Factory<SettingsTable> {
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideSettingsTableFactory(LegacyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LegacyModule_ProvideSettingsTableFactory create(LegacyModule module,
      Provider<Context> contextProvider) {
    return new LegacyModule_ProvideSettingsTableFactory(module, contextProvider);
  }

  public static SettingsTable provideInstance(LegacyModule module,
      Provider<Context> contextProvider) {
    // The Context provider is queried first, so any failure there surfaces before the module is
    // called.
    return proxyProvideSettingsTable(module, contextProvider.get());
  }

  public static SettingsTable proxyProvideSettingsTable(LegacyModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSettingsTable(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingsTable get() {
    // Delegates to the static path, sharing it with callers that have no factory instance.
    return provideInstance(module, contextProvider);
  }
}
