/*
 * Dagger factory that produces a String by passing another String binding through the
 * provideAppVersion method on the companion object of GlucoseMonitorComponent.Module. get() reads
 * the input from appVersionProvider and hands it to the static method, which rejects a null
 * return. The static method can also be called with a value the caller already holds.
 */
package com.solveren.diabetesmanagement.glucosemonitor.di;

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
public final class GlucoseMonitorComponent_Module_Companion_ProvideAppVersionFactory implements Factory<String> {
  // Input binding of type String, supplied by whatever the component binds for this parameter and
  // read afresh on every get().
  private final Provider<String> appVersionProvider;

  public GlucoseMonitorComponent_Module_Companion_ProvideAppVersionFactory(
      Provider<String> appVersionProvider) {
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public String get() {
    // Calls the module method on every invocation; the result is not kept.
    return provideAppVersion(appVersionProvider.get());
  }

  public static GlucoseMonitorComponent_Module_Companion_ProvideAppVersionFactory create(
      Provider<String> appVersionProvider) {
    return new GlucoseMonitorComponent_Module_Companion_ProvideAppVersionFactory(appVersionProvider);
  }

  // Throws NullPointerException if the companion method returns null, so consumers of this binding
  // never receive null.
  public static String provideAppVersion(String appVersion) {
    return Preconditions.checkNotNullFromProvides(GlucoseMonitorComponent.Module.Companion.provideAppVersion(appVersion));
  }
}
