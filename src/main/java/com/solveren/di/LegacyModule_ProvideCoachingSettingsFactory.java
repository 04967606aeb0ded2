/*
 * Supplies CoachingSettings to the graph: the Context from the stored Provider goes into
 * LegacyModule.provideCoachingSettings, and a null result is rejected. get() and the static
 * proxyProvideCoachingSettings each make that call and check. provideInstance resolves the Context
 * and forwards to the proxy, and create only wraps the constructor.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.wlc.coaching.data.storage.CoachingSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideCoachingSettingsFactory
    implements Factory<CoachingSettings> {
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideCoachingSettingsFactory(
      LegacyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoachingSettings get() {
    // Runs on every request with a freshly obtained Context, because this factory caches no
    // result. A null from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCoachingSettings(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegacyModule_ProvideCoachingSettingsFactory create(
      LegacyModule module, Provider<Context> contextProvider) {
    return new LegacyModule_ProvideCoachingSettingsFactory(module, contextProvider);
  }

  public static CoachingSettings provideInstance(
      LegacyModule module, Provider<Context> contextProvider) {
    return proxyProvideCoachingSettings(module, contextProvider.get());
  }

  public static CoachingSettings proxyProvideCoachingSettings(
      LegacyModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideCoachingSettings(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
