/*
 * Exposes NeoNavIntentFactory by handing a NeoNavIntentFactoryImpl to
 * AppModule.neoNavIntentFactory. The constructor and create() only store the module and provider;
 * get() resolves the provider and runs the static helper, which makes the module call and the null
 * check.
 */
package com.solveren.di;

import com.solveren.neonav.NeoNavIntentFactory;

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
public final class AppModule_NeoNavIntentFactoryFactory implements Factory<NeoNavIntentFactory> {
  private final AppModule module;

  // Held as a provider, so the implementation is not requested until get() runs.
  private final Provider<NeoNavIntentFactoryImpl> neoNavIntentFactoryImplProvider;

  public AppModule_NeoNavIntentFactoryFactory(AppModule module,
      Provider<NeoNavIntentFactoryImpl> neoNavIntentFactoryImplProvider) {
    this.module = module;
    this.neoNavIntentFactoryImplProvider = neoNavIntentFactoryImplProvider;
  }

  @Override
  public NeoNavIntentFactory get() {
    return neoNavIntentFactory(module, neoNavIntentFactoryImplProvider.get());
  }

  public static AppModule_NeoNavIntentFactoryFactory create(AppModule module,
      Provider<NeoNavIntentFactoryImpl> neoNavIntentFactoryImplProvider) {
    return new AppModule_NeoNavIntentFactoryFactory(module, neoNavIntentFactoryImplProvider);
  }

  public static NeoNavIntentFactory neoNavIntentFactory(AppModule instance,
      NeoNavIntentFactoryImpl neoNavIntentFactoryImpl) {
    // Throws a NullPointerException when the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.neoNavIntentFactory(neoNavIntentFactoryImpl));
  }
}
