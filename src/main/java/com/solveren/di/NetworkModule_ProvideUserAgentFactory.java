/*
 * Supplies the UserAgent from NetworkModule.provideUserAgent, which takes no inputs, so this
 * factory needs only the module.
 */
package com.solveren.di;

import com.solveren.network.http.UserAgent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideUserAgentFactory implements Factory<UserAgent> {
  private final NetworkModule module;

  public NetworkModule_ProvideUserAgentFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public UserAgent get() {
    // Calls the module each time and throws NullPointerException if it returns null; no UserAgent
    // is kept between calls.
    return Preconditions.checkNotNullFromProvides(module.provideUserAgent());
  }

  public static NetworkModule_ProvideUserAgentFactory create(NetworkModule module) {
    return new NetworkModule_ProvideUserAgentFactory(module);
  }

  // Static form for a caller holding the module, with the same null check and no stored state.
  public static UserAgent provideUserAgent(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent());
  }
}
