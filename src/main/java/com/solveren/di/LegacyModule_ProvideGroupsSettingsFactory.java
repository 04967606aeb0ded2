/*
 * Supplies the settings object returned by LegacyModule.provideGroupsSettings, passing it the
 * Context from the stored Provider and refusing null. get() performs this on each call. create
 * just constructs the factory, and provideInstance resolves the Context and forwards it to
 * proxyProvideGroupsSettings, which keeps the same module call and check.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.android.groups.NoomGroupsSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideGroupsSettingsFactory
    implements Factory<NoomGroupsSettings> {
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideGroupsSettingsFactory(
      LegacyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoomGroupsSettings get() {
    // Nothing is cached, so each request queries the Context Provider and the module again. A null
    // return surfaces as a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGroupsSettings(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegacyModule_ProvideGroupsSettingsFactory create(
      LegacyModule module, Provider<Context> contextProvider) {
    return new LegacyModule_ProvideGroupsSettingsFactory(module, contextProvider);
  }

  public static NoomGroupsSettings provideInstance(
      LegacyModule module, Provider<Context> contextProvider) {
    return proxyProvideGroupsSettings(module, contextProvider.get());
  }

  public static NoomGroupsSettings proxyProvideGroupsSettings(
      LegacyModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideGroupsSettings(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
