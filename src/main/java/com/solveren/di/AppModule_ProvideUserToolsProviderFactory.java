/*
 * Supplies a UserToolsProvider to a Dagger graph from a ConfigurableUserToolsProvider. get()
 * obtains the configurable instance from its Dagger provider, passes it to
 * AppModule.provideUserToolsProvider and returns the result after a null check.
 */
package com.solveren.di;

import com.solveren.userTools.provider.ConfigurableUserToolsProvider;
import com.solveren.userTools.provider.UserToolsProvider;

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
public final class AppModule_ProvideUserToolsProviderFactory implements Factory<UserToolsProvider> {
  private final AppModule module;

  // A Dagger Provider whose element type is itself a tools provider. Calling get() on it yields
  // the ConfigurableUserToolsProvider that is handed to the module method.
  private final Provider<ConfigurableUserToolsProvider> configurableUserToolsProvider;

  public AppModule_ProvideUserToolsProviderFactory(AppModule module,
      Provider<ConfigurableUserToolsProvider> configurableUserToolsProvider) {
    this.module = module;
    this.configurableUserToolsProvider = configurableUserToolsProvider;
  }

  // Repeats both calls on each invocation, and nothing is cached here.
  @Override
  public UserToolsProvider get() {
    return provideUserToolsProvider(module, configurableUserToolsProvider.get());
  }

  public static AppModule_ProvideUserToolsProviderFactory create(AppModule module,
      Provider<ConfigurableUserToolsProvider> configurableUserToolsProvider) {
    return new AppModule_ProvideUserToolsProviderFactory(module, configurableUserToolsProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null.
  public static UserToolsProvider provideUserToolsProvider(AppModule instance,
      ConfigurableUserToolsProvider configurableUserToolsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserToolsProvider(configurableUserToolsProvider));
  }
}
