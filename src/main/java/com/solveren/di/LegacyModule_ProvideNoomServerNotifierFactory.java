/*
 * Produces a server notifier on request: get() takes a Context from its provider and hands it to
 * LegacyModule's provide method. create builds a factory from the same two inputs, and
 * provideInstance runs the lookup-then-provide path without an existing factory.
 */
package com.solveren.di;

import android.content.Context;

import com.lorbebex.noom.communication.NoomServerNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideNoomServerNotifierFactory implements Factory<NoomServerNotifier> {
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideNoomServerNotifierFactory(LegacyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LegacyModule_ProvideNoomServerNotifierFactory create(LegacyModule module,
      Provider<Context> contextProvider) {
    return new LegacyModule_ProvideNoomServerNotifierFactory(module, contextProvider);
  }

  public static NoomServerNotifier provideInstance(LegacyModule module,
      Provider<Context> contextProvider) {
    // Nothing is cached, so each call fetches a Context and asks the module again.
    return proxyProvideNoomServerNotifier(module, contextProvider.get());
  }

  public static NoomServerNotifier proxyProvideNoomServerNotifier(LegacyModule instance,
      Context context) {
    // A null from the module raises NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideNoomServerNotifier(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NoomServerNotifier get() {
    return provideInstance(module, contextProvider);
  }
}
