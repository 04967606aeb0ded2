/*
 * Supplies user settings: get() resolves a Context through the stored provider and passes it to
 * LegacyModule's provide method, returning the non-null result. The module and the provider are
 * both fixed at construction and never reassigned.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.android.exerciselogging.settings.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideUserSettingsFactory implements Factory<UserSettings> {
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideUserSettingsFactory(LegacyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LegacyModule_ProvideUserSettingsFactory create(LegacyModule module,
      Provider<Context> contextProvider) {
    return new LegacyModule_ProvideUserSettingsFactory(module, contextProvider);
  }

  public static UserSettings provideInstance(LegacyModule module,
      Provider<Context> contextProvider) {
    // The provider is read before the module is called, so the Context lookup always happens
    // first.
    return proxyProvideUserSettings(module, contextProvider.get());
  }

  public static UserSettings proxyProvideUserSettings(LegacyModule instance, Context context) {
    // A null return is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUserSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserSettings get() {
    return provideInstance(module, contextProvider);
  }
}
