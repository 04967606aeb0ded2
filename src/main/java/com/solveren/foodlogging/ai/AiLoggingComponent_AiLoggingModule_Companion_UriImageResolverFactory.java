/*
 * Dagger factory supplying UriImageResolver via the companion module method uriImageResolver. It
 * holds two providers, one for AiConfigRepo and one for Context. get() reads both, config repo
 * first, and passes them to the static wrapper. The wrapper returns the module's result after a
 * not-null check.
 */
package com.solveren.foodlogging.ai;

import android.content.Context;

import com.solveren.foodlogging.ai.photo.UriImageResolver;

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
public final class AiLoggingComponent_AiLoggingModule_Companion_UriImageResolverFactory implements Factory<UriImageResolver> {
  private final Provider<AiConfigRepo> aiConfigRepoProvider;

  private final Provider<Context> contextProvider;

  public AiLoggingComponent_AiLoggingModule_Companion_UriImageResolverFactory(
      Provider<AiConfigRepo> aiConfigRepoProvider, Provider<Context> contextProvider) {
    this.aiConfigRepoProvider = aiConfigRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UriImageResolver get() {
    // The argument order must match the module method's parameters, config repo and then context.
    // Swapping the providers in create would not compile, because their types differ.
    return uriImageResolver(aiConfigRepoProvider.get(), contextProvider.get());
  }

  public static AiLoggingComponent_AiLoggingModule_Companion_UriImageResolverFactory create(
      Provider<AiConfigRepo> aiConfigRepoProvider, Provider<Context> contextProvider) {
    return new AiLoggingComponent_AiLoggingModule_Companion_UriImageResolverFactory(aiConfigRepoProvider, contextProvider);
  }

  public static UriImageResolver uriImageResolver(AiConfigRepo aiConfigRepo, Context context) {
    // If the module returns null, this throws at injection time instead of handing a null resolver
    // to its users.
    return Preconditions.checkNotNullFromProvides(AiLoggingComponent.AiLoggingModule.Companion.uriImageResolver(aiConfigRepo, context));
  }
}
