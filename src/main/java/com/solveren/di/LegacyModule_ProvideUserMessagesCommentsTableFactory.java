/*
 * Provides the user message comments table, created from a Context obtained through the stored
 * provider at the moment get() is called. Control runs from get() to provideInstance to the proxy
 * method, which calls LegacyModule and rejects a null.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.wlc.messaging.data.storage.UserMessageCommentsTable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideUserMessagesCommentsTableFactory implements Factory<UserMessageCommentsTable> {
  private final LegacyModule module;

  /**
   * Supplies the Context argument, which is not read until a table is requested.
   */
  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideUserMessagesCommentsTableFactory(LegacyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LegacyModule_ProvideUserMessagesCommentsTableFactory create(LegacyModule module,
      Provider<Context> contextProvider) {
    return new LegacyModule_ProvideUserMessagesCommentsTableFactory(module, contextProvider);
  }

  public static UserMessageCommentsTable provideInstance(LegacyModule module,
      Provider<Context> contextProvider) {
    return proxyProvideUserMessagesCommentsTable(module, contextProvider.get());
  }

  public static UserMessageCommentsTable proxyProvideUserMessagesCommentsTable(LegacyModule instance,
      Context context) {
    // A non-null module result is returned unchanged, while a null one throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideUserMessagesCommentsTable(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserMessageCommentsTable get() {
    return provideInstance(module, contextProvider);
  }
}
