/*
 * Dagger factory that builds InstrumentedWebResourceLoader from an OkHttpClient obtained through a
 * Provider.
 */
package com.solveren.android.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstrumentedWebResourceLoader_Factory implements Factory<InstrumentedWebResourceLoader> {
  private final Provider<OkHttpClient> clientProvider;

  public InstrumentedWebResourceLoader_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public InstrumentedWebResourceLoader get() {
    // Asks the provider on every call, so each get() builds a new loader, and the client may or
    // may not be shared depending on how it is bound.
    return newInstance(clientProvider.get());
  }

  public static InstrumentedWebResourceLoader_Factory create(
      Provider<OkHttpClient> clientProvider) {
    return new InstrumentedWebResourceLoader_Factory(clientProvider);
  }

  // Lets callers that already hold a client build a loader without going through the provider.
  public static InstrumentedWebResourceLoader newInstance(OkHttpClient client) {
    return new InstrumentedWebResourceLoader(client);
  }
}
