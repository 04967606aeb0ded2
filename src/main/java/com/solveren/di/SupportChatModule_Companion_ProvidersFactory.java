/*
 * Builds the zendesk Providers object from an Android Context by calling
 * SupportChatModule.Companion.providers; the ChatProvider, ConnectionProvider and ProfileProvider
 * factories in this package each take their input as a Provider<Providers>, a type this class can
 * serve.
 */
package com.solveren.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zendesk.chat.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportChatModule_Companion_ProvidersFactory implements Factory<Providers> {
  private final Provider<Context> contextProvider;

  public SupportChatModule_Companion_ProvidersFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Providers get() {
    // The Context is fetched from contextProvider on every call, and no Providers instance is
    // cached here.
    return providers(contextProvider.get());
  }

  public static SupportChatModule_Companion_ProvidersFactory create(
      Provider<Context> contextProvider) {
    return new SupportChatModule_Companion_ProvidersFactory(contextProvider);
  }

  public static Providers providers(Context context) {
    // A null Providers result fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SupportChatModule.Companion.providers(context));
  }
}
