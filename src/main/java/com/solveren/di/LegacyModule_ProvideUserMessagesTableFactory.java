/*
 * Makes a user messages table available for injection: on each get() it fetches a Context and
 * calls LegacyModule's provide method with it. Only the static proxy touches the module directly,
 * so it is the one spot where the null check applies.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.wlc.messaging.data.storage.UserMessagesTable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideUserMessagesTableFactory implements Factory<UserMessagesTable> {
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  /**
   * Both arguments are stored as given; a null module would fail only later, when get() reaches
   * the proxy.
   */
  public LegacyModule_ProvideUserMessagesTableFactory(LegacyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LegacyModule_ProvideUserMessagesTableFactory create(LegacyModule module,
      Provider<Context> contextProvider) {
    return new LegacyModule_ProvideUserMessagesTableFactory(module, contextProvider);
  }

  public static UserMessagesTable provideInstance(LegacyModule module,
      Provider<Context> contextProvider) {
    // The provider is read anew on every call.
    return proxyProvideUserMessagesTable(module, contextProvider.get());
  }

  public static UserMessagesTable proxyProvideUserMessagesTable(LegacyModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideUserMessagesTable(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserMessagesTable get() {
    return provideInstance(module, contextProvider);
  }
}
