/*
 * Supplies a DebugFreemiumBuyflowPreferenceRepo to a Dagger graph. get() takes the Impl from
 * implProvider and passes it to AppModule.providesDebugFreemiumBuyflowPreferenceRepo, and a null
 * check guards the result. Nothing is cached, so each get() runs the provider and the module
 * method again.
 */
package com.solveren.di;

import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepo;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepoImpl;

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
public final class AppModule_ProvidesDebugFreemiumBuyflowPreferenceRepoFactory implements Factory<DebugFreemiumBuyflowPreferenceRepo> {
  private final AppModule module;

  // The concrete debug preference repository source, consulted on each get() rather than held as
  // an instance.
  private final Provider<DebugFreemiumBuyflowPreferenceRepoImpl> implProvider;

  public AppModule_ProvidesDebugFreemiumBuyflowPreferenceRepoFactory(AppModule module,
      Provider<DebugFreemiumBuyflowPreferenceRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DebugFreemiumBuyflowPreferenceRepo get() {
    return providesDebugFreemiumBuyflowPreferenceRepo(module, implProvider.get());
  }

  // The static equivalent of the constructor, with the same arguments in the same order.
  public static AppModule_ProvidesDebugFreemiumBuyflowPreferenceRepoFactory create(
      AppModule module,
      Provider<DebugFreemiumBuyflowPreferenceRepoImpl> implProvider) {
    return new AppModule_ProvidesDebugFreemiumBuyflowPreferenceRepoFactory(module, implProvider);
  }

  // Static so an already-built impl can be passed straight in. checkNotNullFromProvides throws
  // NullPointerException when the module method returns null, so callers never receive a null
  // repository from here.
  public static DebugFreemiumBuyflowPreferenceRepo providesDebugFreemiumBuyflowPreferenceRepo(
      AppModule instance, DebugFreemiumBuyflowPreferenceRepoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesDebugFreemiumBuyflowPreferenceRepo(impl));
  }
}
