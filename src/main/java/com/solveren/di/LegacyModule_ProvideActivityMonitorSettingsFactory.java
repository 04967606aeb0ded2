/*
 * Supplies ActivityMonitorSettings from LegacyModule.provideActivityMonitorSettings, feeding it
 * the Context resolved from the stored Provider and refusing null. get() works on the stored
 * fields. The static provideInstance resolves the Context itself and forwards it to
 * proxyProvideActivityMonitorSettings, which repeats the module call and the check.
 */
package com.solveren.di;

import android.content.Context;

import com.lorbebex.activitymonitor.settings.ActivityMonitorSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideActivityMonitorSettingsFactory
    implements Factory<ActivityMonitorSettings> {
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideActivityMonitorSettingsFactory(
      LegacyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityMonitorSettings get() {
    return Preconditions.checkNotNull(
        module.provideActivityMonitorSettings(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegacyModule_ProvideActivityMonitorSettingsFactory create(
      LegacyModule module, Provider<Context> contextProvider) {
    return new LegacyModule_ProvideActivityMonitorSettingsFactory(module, contextProvider);
  }

  public static ActivityMonitorSettings provideInstance(
      LegacyModule module, Provider<Context> contextProvider) {
    // The Context is resolved first, so a failing Provider throws before the module is touched.
    // The null check happens inside proxyProvideActivityMonitorSettings.
    return proxyProvideActivityMonitorSettings(module, contextProvider.get());
  }

  public static ActivityMonitorSettings proxyProvideActivityMonitorSettings(
      LegacyModule module, Context context) {
    // A null from the module raises a NullPointerException with the message below instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideActivityMonitorSettings(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
