/*
 * Produces the Android PackageManager for injection. Every get() pulls a Context from
 * contextProvider, delegates to the companion module's providePackageManager and rejects a null
 * result.
 */
package com.solveren.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidSystemModule_Companion_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final Provider<Context> contextProvider;

  public AndroidSystemModule_Companion_ProvidePackageManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    // The Context is fetched on each call, so the result follows whatever Context the provider
    // returns at that moment.
    return providePackageManager(contextProvider.get());
  }

  public static AndroidSystemModule_Companion_ProvidePackageManagerFactory create(
      Provider<Context> contextProvider) {
    return new AndroidSystemModule_Companion_ProvidePackageManagerFactory(contextProvider);
  }

  /**
   * Static entry point usable without a factory instance; it applies the same non-null check as
   * get().
   */
  public static PackageManager providePackageManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidSystemModule.Companion.providePackageManager(context));
  }
}
