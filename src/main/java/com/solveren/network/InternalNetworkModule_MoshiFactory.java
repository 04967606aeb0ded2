/*
 * Builds the Moshi instance by passing the set of JSON adapters and the contract adapter factory
 * to InternalNetworkModule.moshi(). get() reads both providers, adapters first, and hands them to
 * the static moshi(), which can also be called directly with ready values. No result is cached
 * here.
 */
package com.solveren.network;

import com.solveren.network.json.JsonAdapter;
import com.solveren.network.json.MoshiContractAdapterFactory;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalNetworkModule_MoshiFactory implements Factory<Moshi> {
  private final Provider<Set<JsonAdapter<?, ?>>> adaptersProvider;
  private final Provider<MoshiContractAdapterFactory> contractFactoryProvider;

  public InternalNetworkModule_MoshiFactory(Provider<Set<JsonAdapter<?, ?>>> adaptersProvider, Provider<MoshiContractAdapterFactory> contractFactoryProvider) {
    this.adaptersProvider = adaptersProvider;
    this.contractFactoryProvider = contractFactoryProvider;
  }

  @Override
  public Moshi get() {
    // Both dependencies are fetched on every call, so with unscoped bindings each Moshi is built
    // from a newly fetched adapter set and contract factory.
    return moshi(adaptersProvider.get(), contractFactoryProvider.get());
  }

  public static InternalNetworkModule_MoshiFactory create(Provider<Set<JsonAdapter<?, ?>>> adaptersProvider, Provider<MoshiContractAdapterFactory> contractFactoryProvider) {
    return new InternalNetworkModule_MoshiFactory(adaptersProvider, contractFactoryProvider);
  }

  public static Moshi moshi(Set<JsonAdapter<?, ?>> adapters, MoshiContractAdapterFactory contractFactory) {
    // If the module returns a null Moshi, this throws NullPointerException here rather than
    // injecting it.
    return Preconditions.checkNotNullFromProvides(InternalNetworkModule.INSTANCE.moshi(adapters, contractFactory));
  }
}
