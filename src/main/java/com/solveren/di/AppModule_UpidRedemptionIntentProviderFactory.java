/*
 * Supplies UpidRedemptionIntentProvider by fetching UpidRedemptionIntentProviderImpl from the
 * navigation package and passing it to AppModule.upidRedemptionIntentProvider. The same module
 * call sits behind both get() and the static helper. No value is stored here, so repeated get()
 * calls reach the module each time.
 */
package com.solveren.di;

import com.solveren.android.navigation.UpidRedemptionIntentProviderImpl;
import com.lorbebex.noom.preferences.UpidRedemptionIntentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_UpidRedemptionIntentProviderFactory implements Factory<UpidRedemptionIntentProvider> {
  private final AppModule module;

  /**
   * Source of the navigation-side implementation; it is queried on each get(), not at
   * construction.
   */
  private final Provider<UpidRedemptionIntentProviderImpl> implProvider;

  public AppModule_UpidRedemptionIntentProviderFactory(AppModule module,
      Provider<UpidRedemptionIntentProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UpidRedemptionIntentProvider get() {
    return upidRedemptionIntentProvider(module, implProvider.get());
  }

  public static AppModule_UpidRedemptionIntentProviderFactory create(AppModule module,
      Provider<UpidRedemptionIntentProviderImpl> implProvider) {
    return new AppModule_UpidRedemptionIntentProviderFactory(module, implProvider);
  }

  public static UpidRedemptionIntentProvider upidRedemptionIntentProvider(AppModule instance,
      UpidRedemptionIntentProviderImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so
    // dependents never see null.
    return Preconditions.checkNotNullFromProvides(instance.upidRedemptionIntentProvider(impl));
  }
}
