/*
 * Builds a StandaloneNavDrawerCreator by handing a NavDrawerProvider, supplied by Dagger, to
 * AppModule.standaloneNavDrawerCreator. Unlike most neighbouring factories, the input is not an
 * implementation of the returned type but a separate dependency the creator is made from.
 */
package com.solveren.di;

import com.solveren.android.base.StandaloneNavDrawerCreator;
import com.solveren.android.base.interfaces.NavDrawerProvider;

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
public final class AppModule_StandaloneNavDrawerCreatorFactory implements Factory<StandaloneNavDrawerCreator> {
  private final AppModule module;

  // Supplies the NavDrawerProvider argument; it is read fresh on each get().
  private final Provider<NavDrawerProvider> providerProvider;

  public AppModule_StandaloneNavDrawerCreatorFactory(AppModule module,
      Provider<NavDrawerProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public StandaloneNavDrawerCreator get() {
    // The drawer provider is resolved before the module method, so the module always receives a
    // concrete value from the graph.
    return standaloneNavDrawerCreator(module, providerProvider.get());
  }

  public static AppModule_StandaloneNavDrawerCreatorFactory create(AppModule module,
      Provider<NavDrawerProvider> providerProvider) {
    return new AppModule_StandaloneNavDrawerCreatorFactory(module, providerProvider);
  }

  public static StandaloneNavDrawerCreator standaloneNavDrawerCreator(AppModule instance,
      NavDrawerProvider provider) {
    // Rejects a null creator from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.standaloneNavDrawerCreator(provider));
  }
}
