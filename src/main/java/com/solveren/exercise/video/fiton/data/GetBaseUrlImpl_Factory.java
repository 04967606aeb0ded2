/*
 * Creates GetBaseUrlImpl objects for dependency injection by combining a LibrarySource and a
 * Parameters value that are taken from their providers when get() is called.
 */
package com.solveren.exercise.video.fiton.data;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBaseUrlImpl_Factory implements Factory<GetBaseUrlImpl> {
  private final Provider<LibrarySource> libraryProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * The argument order, library then parameters, matches create() and newInstance(). Swapping the
   * two would not compile, because the provider types differ.
   */
  public GetBaseUrlImpl_Factory(Provider<LibrarySource> libraryProvider,
      Provider<Parameters> parametersProvider) {
    this.libraryProvider = libraryProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public GetBaseUrlImpl get() {
    // Nothing is cached, so each call yields a new GetBaseUrlImpl.
    return newInstance(libraryProvider.get(), parametersProvider.get());
  }

  public static GetBaseUrlImpl_Factory create(Provider<LibrarySource> libraryProvider,
      Provider<Parameters> parametersProvider) {
    return new GetBaseUrlImpl_Factory(libraryProvider, parametersProvider);
  }

  public static GetBaseUrlImpl newInstance(LibrarySource library, Parameters parameters) {
    return new GetBaseUrlImpl(library, parameters);
  }
}
