/*
 * Dagger factory that produces a String from a Context by calling provideAppSourceIdentifier on
 * GlucoseMonitorComponent.Module itself, not on its companion object. get() resolves the Context
 * and delegates to the static method, which rejects a null result. Callers that already hold a
 * Context can use the static method directly.
 */
package com.solveren.diabetesmanagement.glucosemonitor.di;

import android.content.Context;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GlucoseMonitorComponent_Module_ProvideAppSourceIdentifierFactory implements Factory<String> {
  // Read on every get(), so a different Context from the provider yields a separate call to the
  // module method.
  private final Provider<Context> contextProvider;

  public GlucoseMonitorComponent_Module_ProvideAppSourceIdentifierFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // No memoization: every call runs the module method again.
    return provideAppSourceIdentifier(contextProvider.get());
  }

  public static GlucoseMonitorComponent_Module_ProvideAppSourceIdentifierFactory create(
      Provider<Context> contextProvider) {
    return new GlucoseMonitorComponent_Module_ProvideAppSourceIdentifierFactory(contextProvider);
  }

  // Throws NullPointerException if the module returns null, since this provides-binding may not
  // yield null.
  public static String provideAppSourceIdentifier(Context context) {
    return Preconditions.checkNotNullFromProvides(GlucoseMonitorComponent.Module.provideAppSourceIdentifier(context));
  }
}
