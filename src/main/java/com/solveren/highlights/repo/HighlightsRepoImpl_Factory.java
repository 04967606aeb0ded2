/*
 * Builds HighlightsRepoImpl from four providers: a Context, a Moshi instance, a SystemRepo and
 * Parameters. get() pulls one value from each provider in constructor order and hands them to
 * newInstance, which calls the constructor directly. No instance is kept, so each get() yields a
 * new repo even when the providers return shared objects.
 */
package com.solveren.highlights.repo;

import android.content.Context;
import com.solveren.parameters.Parameters;
import com.solveren.system.SystemRepo;
import com.squareup.moshi.Moshi;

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
public final class HighlightsRepoImpl_Factory implements Factory<HighlightsRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public HighlightsRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<SystemRepo> systemRepoProvider,
      Provider<Parameters> parametersProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public HighlightsRepoImpl get() {
    // Providers are read in the order context, moshi, systemRepo, parameters. A provider that
    // throws stops the build before any later provider is asked.
    return newInstance(contextProvider.get(), moshiProvider.get(), systemRepoProvider.get(), parametersProvider.get());
  }

  // Stores the providers only; nothing is read until get() is called.
  public static HighlightsRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<SystemRepo> systemRepoProvider,
      Provider<Parameters> parametersProvider) {
    return new HighlightsRepoImpl_Factory(contextProvider, moshiProvider, systemRepoProvider, parametersProvider);
  }

  // Lets callers that already hold the four values build a repo without wrapping them in
  // providers.
  public static HighlightsRepoImpl newInstance(Context context, Moshi moshi, SystemRepo systemRepo, Parameters parameters) {
    return new HighlightsRepoImpl(context, moshi, systemRepo, parameters);
  }
}
