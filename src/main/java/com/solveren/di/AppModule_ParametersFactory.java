/*
 * Derives the Parameters binding from a ParametersManager via AppModule.parameters. get() resolves
 * the manager from its provider and passes it to the static helper, which calls the module and
 * rejects a null result.
 */
package com.solveren.di;

import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersManager;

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
public final class AppModule_ParametersFactory implements Factory<Parameters> {
  private final AppModule module;

  private final Provider<ParametersManager> parametersManagerProvider;

  public AppModule_ParametersFactory(AppModule module,
      Provider<ParametersManager> parametersManagerProvider) {
    this.module = module;
    this.parametersManagerProvider = parametersManagerProvider;
  }

  @Override
  public Parameters get() {
    // Whether two calls see the same ParametersManager depends on parametersManagerProvider; this
    // class resolves it anew each time.
    return parameters(module, parametersManagerProvider.get());
  }

  public static AppModule_ParametersFactory create(AppModule module,
      Provider<ParametersManager> parametersManagerProvider) {
    return new AppModule_ParametersFactory(module, parametersManagerProvider);
  }

  public static Parameters parameters(AppModule instance, ParametersManager parametersManager) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.parameters(parametersManager));
  }
}
