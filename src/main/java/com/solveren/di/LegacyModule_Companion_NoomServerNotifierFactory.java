/*
 * Supplies the server notifier by taking a Context from its provider and handing it to the
 * companion module's noomServerNotifier method. A null result raises an exception instead of being
 * returned.
 */
package com.solveren.di;

import android.content.Context;

import com.lorbebex.noom.communication.NoomServerNotifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyModule_Companion_NoomServerNotifierFactory implements Factory<NoomServerNotifier> {
  // Read on every get() call. This factory keeps no instance of its own, so each call reruns the
  // module method.
  private final Provider<Context> contextProvider;

  public LegacyModule_Companion_NoomServerNotifierFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NoomServerNotifier get() {
    return noomServerNotifier(contextProvider.get());
  }

  public static LegacyModule_Companion_NoomServerNotifierFactory create(
      Provider<Context> contextProvider) {
    return new LegacyModule_Companion_NoomServerNotifierFactory(contextProvider);
  }

  // Static path that needs no factory instance. checkNotNullFromProvides throws
  // NullPointerException if the module method yields null.
  public static NoomServerNotifier noomServerNotifier(Context context) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.noomServerNotifier(context));
  }
}
