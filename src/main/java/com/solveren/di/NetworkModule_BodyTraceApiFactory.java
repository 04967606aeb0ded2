/*
 * Produces a BodyTraceApi for Dagger by calling NetworkModule.bodyTraceApi with the Retrofit that
 * authenticatedRetrofitProvider yields. The factory keeps only the module and the provider, and
 * builds the API value inside get.
 */
package com.solveren.di;

import com.lorbebex.noom.bodytrace.BodyTraceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_BodyTraceApiFactory implements Factory<BodyTraceApi> {
  private final NetworkModule module;

  // Queried on each get call rather than at construction, so creating this factory does not force
  // a Retrofit to be built.
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public NetworkModule_BodyTraceApiFactory(NetworkModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.module = module;
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public BodyTraceApi get() {
    return bodyTraceApi(module, authenticatedRetrofitProvider.get());
  }

  public static NetworkModule_BodyTraceApiFactory create(NetworkModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new NetworkModule_BodyTraceApiFactory(module, authenticatedRetrofitProvider);
  }

  public static BodyTraceApi bodyTraceApi(NetworkModule instance, Retrofit authenticatedRetrofit) {
    // A null result from the module method fails here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.bodyTraceApi(authenticatedRetrofit));
  }
}
