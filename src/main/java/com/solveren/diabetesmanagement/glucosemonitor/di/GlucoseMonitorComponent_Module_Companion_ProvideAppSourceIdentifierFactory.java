/*
 * Dagger factory that supplies a String from the companion object of
 * GlucoseMonitorComponent.Module. get() resolves a Context from its provider and passes it to the
 * module's provideAppSourceIdentifier, and the static method of the same name rejects a null
 * result. Code that already holds a Context can call the static method without a factory.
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
public final class GlucoseMonitorComponent_Module_Companion_ProvideAppSourceIdentifierFactory implements Factory<String> {
  // Read again on every get(), so each call sees whatever Context the provider returns at that
  // moment.
  private final Provider<Context> contextProvider;

  public GlucoseMonitorComponent_Module_Companion_ProvideAppSourceIdentifierFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Nothing is cached, so the module method runs once for each call to get().
    return provideAppSourceIdentifier(contextProvider.get());
  }

  public static GlucoseMonitorComponent_Module_Companion_ProvideAppSourceIdentifierFactory create(
      Provider<Context> contextProvider) {
    return new GlucoseMonitorComponent_Module_Companion_ProvideAppSourceIdentifierFactory(contextProvider);
  }

  // Throws NullPointerException if the companion method returns null, because this
  // provides-binding may not yield null.
  public static String provideAppSourceIdentifier(Context context) {
    return Preconditions.checkNotNullFromProvides(GlucoseMonitorComponent.Module.Companion.provideAppSourceIdentifier(context));
  }
}
