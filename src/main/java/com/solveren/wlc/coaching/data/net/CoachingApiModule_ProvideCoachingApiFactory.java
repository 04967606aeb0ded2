/*
 * Builds a CoachingApi by taking a Retrofit from its provider and passing it to the module's
 * provideCoachingApi. A null result is rejected through checkNotNull. Each get() call goes through
 * provideInstance and asks the module again, since no instance is cached here. The static create
 * and proxy methods let callers build the factory or call the module directly.
 */
package com.solveren.wlc.coaching.data.net;

import com.solveren.coaching.data.net.CoachingApi;
import com.solveren.coaching.data.net.CoachingApiModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoachingApiModule_ProvideCoachingApiFactory
  implements Factory<CoachingApi>
{
  private final CoachingApiModule module;
  private final Provider<Retrofit> retrofitProvider;
  
  public CoachingApiModule_ProvideCoachingApiFactory(CoachingApiModule module, Provider<Retrofit> retrofitProvider)
  {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static CoachingApiModule_ProvideCoachingApiFactory create(CoachingApiModule module, Provider<Retrofit> retrofitProvider)
  {
    return new CoachingApiModule_ProvideCoachingApiFactory(module, retrofitProvider);
  }
  
  public static CoachingApi provideInstance(CoachingApiModule module, Provider<Retrofit> retrofitProvider)
  {
    return proxyProvideCoachingApi(module, (Retrofit)retrofitProvider.get());
  }
  
  public static CoachingApi proxyProvideCoachingApi(CoachingApiModule module, Retrofit retrofit)
  {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return (CoachingApi)Preconditions.checkNotNull(module.provideCoachingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public CoachingApi get()
  {
    return provideInstance(this.module, this.retrofitProvider);
  }
}
