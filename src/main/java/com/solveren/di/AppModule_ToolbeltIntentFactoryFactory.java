/*
 * Provides ToolbeltIntentFactory by resolving a ToolbeltIntentFactoryImpl and passing it through
 * AppModule.toolbeltIntentFactory. The module's return value, once null-checked, is what requests
 * for the toolbelt intent factory type receive.
 */
package com.solveren.di;

import com.solveren.toolbelt.ui.ToolbeltIntentFactory;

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
public final class AppModule_ToolbeltIntentFactoryFactory implements Factory<ToolbeltIntentFactory> {
  private final AppModule module;

  // Provider of the concrete implementation; this factory keeps no instance between calls.
  private final Provider<ToolbeltIntentFactoryImpl> toolbeltIntentFactoryImplProvider;

  public AppModule_ToolbeltIntentFactoryFactory(AppModule module,
      Provider<ToolbeltIntentFactoryImpl> toolbeltIntentFactoryImplProvider) {
    this.module = module;
    this.toolbeltIntentFactoryImplProvider = toolbeltIntentFactoryImplProvider;
  }

  @Override
  public ToolbeltIntentFactory get() {
    // Resolves the implementation, then delegates to the static helper, so get() and direct static
    // callers behave the same.
    return toolbeltIntentFactory(module, toolbeltIntentFactoryImplProvider.get());
  }

  public static AppModule_ToolbeltIntentFactoryFactory create(AppModule module,
      Provider<ToolbeltIntentFactoryImpl> toolbeltIntentFactoryImplProvider) {
    return new AppModule_ToolbeltIntentFactoryFactory(module, toolbeltIntentFactoryImplProvider);
  }

  public static ToolbeltIntentFactory toolbeltIntentFactory(AppModule instance,
      ToolbeltIntentFactoryImpl impl) {
    // Fails with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.toolbeltIntentFactory(impl));
  }
}
