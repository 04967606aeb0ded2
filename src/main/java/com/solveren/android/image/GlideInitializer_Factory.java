/*
 * Builds GlideInitializer objects for Dagger from two providers, one for a URL loader factory and
 * one for an Android Context. get() asks both providers for a value on each call and hands the
 * values to newInstance, which calls the constructor. create is the static entry point that wraps
 * the providers in a new factory.
 */
package com.solveren.android.image;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class GlideInitializer_Factory implements Factory<GlideInitializer> {
  private final Provider<NoomGlideUrlLoader.Factory> loaderFactoryProvider;

  private final Provider<Context> contextProvider;

  // Only stores the providers and does not call them, so nothing is resolved until get runs.
  public GlideInitializer_Factory(Provider<NoomGlideUrlLoader.Factory> loaderFactoryProvider,
      Provider<Context> contextProvider) {
    this.loaderFactoryProvider = loaderFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlideInitializer get() {
    return newInstance(loaderFactoryProvider.get(), contextProvider.get());
  }

  public static GlideInitializer_Factory create(
      Provider<NoomGlideUrlLoader.Factory> loaderFactoryProvider,
      Provider<Context> contextProvider) {
    return new GlideInitializer_Factory(loaderFactoryProvider, contextProvider);
  }

  public static GlideInitializer newInstance(NoomGlideUrlLoader.Factory loaderFactory,
      Context context) {
    return new GlideInitializer(loaderFactory, context);
  }
}
