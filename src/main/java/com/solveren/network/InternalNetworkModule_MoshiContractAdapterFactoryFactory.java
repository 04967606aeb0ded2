/*
 * Provides the MoshiContractAdapterFactory that the InternalNetworkModule singleton creates, and
 * needs no other bindings. get() delegates to the static moshiContractAdapterFactory(), so callers
 * without a factory object reach the same result.
 */
package com.solveren.network;

import com.solveren.network.json.MoshiContractAdapterFactory;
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
public final class InternalNetworkModule_MoshiContractAdapterFactoryFactory implements Factory<MoshiContractAdapterFactory> {

  public InternalNetworkModule_MoshiContractAdapterFactoryFactory() {
  }

  @Override
  public MoshiContractAdapterFactory get() {
    return moshiContractAdapterFactory();
  }

  public static InternalNetworkModule_MoshiContractAdapterFactoryFactory create() {
    return new InternalNetworkModule_MoshiContractAdapterFactoryFactory();
  }

  public static MoshiContractAdapterFactory moshiContractAdapterFactory() {
    // The module is called again on each request. A null result throws NullPointerException here
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(InternalNetworkModule.INSTANCE.moshiContractAdapterFactory());
  }
}
