/*
 * Dagger factory for ImageFileProvider that defers construction to the companion module method
 * imageFileProvider. Each get() takes a Context from the provider and calls the static wrapper.
 * The wrapper rejects a null result, so injected consumers always receive an object.
 */
package com.solveren.foodlogging.ai;

import android.content.Context;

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
public final class AiLoggingComponent_AiLoggingModule_Companion_ImageFileProviderFactory implements Factory<ImageFileProvider> {
  private final Provider<Context> contextProvider;

  public AiLoggingComponent_AiLoggingModule_Companion_ImageFileProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageFileProvider get() {
    // Each call re-reads the Context provider and re-invokes the module method, with no caching in
    // this factory.
    return imageFileProvider(contextProvider.get());
  }

  public static AiLoggingComponent_AiLoggingModule_Companion_ImageFileProviderFactory create(
      Provider<Context> contextProvider) {
    return new AiLoggingComponent_AiLoggingModule_Companion_ImageFileProviderFactory(contextProvider);
  }

  public static ImageFileProvider imageFileProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(AiLoggingComponent.AiLoggingModule.Companion.imageFileProvider(context));
  }
}
