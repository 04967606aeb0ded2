/*
 * Supplies the EventingApi client by giving the module two Retrofit instances, one anonymous and
 * one authenticated, along with an authentication state provider. The module's eventingClient
 * method decides how to choose between them; this factory only resolves the inputs and checks the
 * result.
 */
package com.solveren.eventing;

import com.solveren.network.AuthenticationStateProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventingModule_EventingClientFactory implements Factory<EventingApi> {
  private final EventingModule module;
  // The two Retrofit providers share a type, so only constructor position tells which one is
  // anonymous and which is authenticated. Swapping the arguments would swap the clients without
  // any error.
  private final Provider<Retrofit> anonymousRetrofitProvider;
  private final Provider<Retrofit> authenticatedRetrofitProvider;
  private final Provider<AuthenticationStateProvider> authenticationStateProviderProvider;

  public EventingModule_EventingClientFactory(EventingModule module, Provider<Retrofit> anonymousRetrofitProvider, Provider<Retrofit> authenticatedRetrofitProvider, Provider<AuthenticationStateProvider> authenticationStateProviderProvider) {
    this.module = module;
    this.anonymousRetrofitProvider = anonymousRetrofitProvider;
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
    this.authenticationStateProviderProvider = authenticationStateProviderProvider;
  }

  @Override
  public EventingApi get() {
    // All three providers are resolved left to right on each get(), so both Retrofit instances
    // exist before the module runs.
    return eventingClient(module, anonymousRetrofitProvider.get(), authenticatedRetrofitProvider.get(), authenticationStateProviderProvider.get());
  }

  public static EventingModule_EventingClientFactory create(EventingModule module, Provider<Retrofit> anonymousRetrofitProvider, Provider<Retrofit> authenticatedRetrofitProvider, Provider<AuthenticationStateProvider> authenticationStateProviderProvider) {
    return new EventingModule_EventingClientFactory(module, anonymousRetrofitProvider, authenticatedRetrofitProvider, authenticationStateProviderProvider);
  }

  public static EventingApi eventingClient(EventingModule instance, Retrofit anonymousRetrofit, Retrofit authenticatedRetrofit, AuthenticationStateProvider authenticationStateProvider) {
    // A null client from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.eventingClient(anonymousRetrofit, authenticatedRetrofit, authenticationStateProvider));
  }
}
