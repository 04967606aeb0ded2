/*
 * Yields a user profile table by looking up a Context from its provider and asking LegacyModule to
 * build the table from it. The factory keeps no result between calls, so each get() repeats the
 * lookup and the module call.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.android.foodlogging.userprofiles.UserProfileTable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideUserProfileTableFactory implements Factory<UserProfileTable> {
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideUserProfileTableFactory(LegacyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Equivalent to the constructor, offered as a static entry point for wiring code.
   */
  public static LegacyModule_ProvideUserProfileTableFactory create(LegacyModule module,
      Provider<Context> contextProvider) {
    return new LegacyModule_ProvideUserProfileTableFactory(module, contextProvider);
  }

  public static UserProfileTable provideInstance(LegacyModule module,
      Provider<Context> contextProvider) {
    return proxyProvideUserProfileTable(module, contextProvider.get());
  }

  public static UserProfileTable proxyProvideUserProfileTable(LegacyModule instance,
      Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUserProfileTable(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserProfileTable get() {
    return provideInstance(module, contextProvider);
  }
}
