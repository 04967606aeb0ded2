/*
 * Supplies AccessCodeSettings by passing the Context from its Provider to
 * LegacyModule.provideAccessCodeSettings and refusing a null result. get() does this on each call.
 * create only wraps the constructor, and provideInstance resolves the Context and then delegates
 * to proxyProvideAccessCodeSettings, which holds the same module call and check.
 */
package com.solveren.di;

import android.content.Context;

import com.lorbebex.common.android.utils.AccessCodeSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideAccessCodeSettingsFactory
    implements Factory<AccessCodeSettings> {
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideAccessCodeSettingsFactory(
      LegacyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessCodeSettings get() {
    // The Context Provider is queried on every call. checkNotNull throws a NullPointerException
    // with the message below if the module returns null, so this method never returns null
    // settings.
    return Preconditions.checkNotNull(
        module.provideAccessCodeSettings(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegacyModule_ProvideAccessCodeSettingsFactory create(
      LegacyModule module, Provider<Context> contextProvider) {
    return new LegacyModule_ProvideAccessCodeSettingsFactory(module, contextProvider);
  }

  public static AccessCodeSettings provideInstance(
      LegacyModule module, Provider<Context> contextProvider) {
    return proxyProvideAccessCodeSettings(module, contextProvider.get());
  }

  public static AccessCodeSettings proxyProvideAccessCodeSettings(
      LegacyModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideAccessCodeSettings(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
