/*
 * Builds a LegacyUserMessagesRepository from a Context supplied through a Provider. get() defers
 * to the static provideInstance, which reads the provider once per call and passes the Context to
 * the constructor, so each get() yields a new repository object.
 */
package com.solveren.repository.messaging;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyUserMessagesRepository_Factory implements Factory<LegacyUserMessagesRepository> {
  private final Provider<Context> contextProvider;

  public LegacyUserMessagesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyUserMessagesRepository get() {
    return provideInstance(contextProvider);
  }

  public static LegacyUserMessagesRepository_Factory create(Provider<Context> contextProvider) {
    return new LegacyUserMessagesRepository_Factory(contextProvider);
  }

  public static LegacyUserMessagesRepository provideInstance(Provider<Context> contextProvider) {
    return new LegacyUserMessagesRepository(contextProvider.get());
  }

  /**
   * Constructs the repository directly from a Context the caller already holds, bypassing the
   * provider.
   */
  public static LegacyUserMessagesRepository newLegacyUserMessagesRepository(Context context) {
    return new LegacyUserMessagesRepository(context);
  }
}
