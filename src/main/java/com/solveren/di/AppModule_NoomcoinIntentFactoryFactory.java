/*
 * Binds NoomcoinReminderIntentFactory by passing a NoomcoinReminderIntentFactoryImpl to the module
 * method noomcoinIntentFactory. That method name differs from the bound type name, so search for
 * noomcoinIntentFactory when tracing the binding. get() resolves the implementation and runs the
 * static helper, which does the call and the null check.
 */
package com.solveren.di;

import com.solveren.noomcoin.reminder.NoomcoinReminderIntentFactory;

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
public final class AppModule_NoomcoinIntentFactoryFactory implements Factory<NoomcoinReminderIntentFactory> {
  private final AppModule module;

  // Resolved only inside get(), never in the constructor.
  private final Provider<NoomcoinReminderIntentFactoryImpl> noomcoinReminderIntentFactoryImplProvider;

  public AppModule_NoomcoinIntentFactoryFactory(AppModule module,
      Provider<NoomcoinReminderIntentFactoryImpl> noomcoinReminderIntentFactoryImplProvider) {
    this.module = module;
    this.noomcoinReminderIntentFactoryImplProvider = noomcoinReminderIntentFactoryImplProvider;
  }

  @Override
  public NoomcoinReminderIntentFactory get() {
    // Fetches a new value from the provider on every call; no result is kept.
    return noomcoinIntentFactory(module, noomcoinReminderIntentFactoryImplProvider.get());
  }

  public static AppModule_NoomcoinIntentFactoryFactory create(AppModule module,
      Provider<NoomcoinReminderIntentFactoryImpl> noomcoinReminderIntentFactoryImplProvider) {
    return new AppModule_NoomcoinIntentFactoryFactory(module, noomcoinReminderIntentFactoryImplProvider);
  }

  public static NoomcoinReminderIntentFactory noomcoinIntentFactory(AppModule instance,
      NoomcoinReminderIntentFactoryImpl noomcoinReminderIntentFactoryImpl) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.noomcoinIntentFactory(noomcoinReminderIntentFactoryImpl));
  }
}
